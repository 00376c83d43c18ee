// Part of the stand-in for the shop's backend server (which can't be had here):
// wishlist, cart, addresses, checkout and orders, custom (tailoring) requests,
// notifications and contact-us.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopRoutes extends Routes {
    /** Notification ids a customer (key "a<id>") or a device (key "d<token>") has already been shown. */
    private final Map<String, Set<Integer>> seen = new HashMap<>();

    ShopRoutes(ShopState st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/api/item/addtowishlist", this::addToWishlist);
        m.put("/api/item/removefromwishlist", this::removeFromWishlist);
        m.put("/api/item/getwishlistitems", this::wishlist);
        m.put("/api/item/addtowishlistfromcart", this::moveToWishlist);
        m.put("/api/item/addtocart", this::addToCart);
        m.put("/api/item/addtocartcustom", this::addToCartCustom);
        m.put("/api/item/getcartitems", r -> cart(r, false));
        m.put("/api/item/getcartitemscustom", r -> cart(r, true));
        m.put("/api/item/updatecartqty", this::updateQty);
        m.put("/api/item/removefromcart", this::removeFromCart);
        m.put("/api/home/getaddresslisting", this::addresses);
        m.put("/api/home/addaddress", r -> saveAddress(r, false));
        m.put("/api/home/editcustomeraddress", r -> saveAddress(r, true));
        m.put("/api/home/deletecustomeraddress", this::deleteAddress);
        m.put("/api/home/makedefaultaddress", this::makeDefault);
        m.put("/api/item/checkoutitem", this::checkout);
        m.put("/api/item/getorderdetails", this::orderDetails);
        m.put("/api/item/getmyorders", this::myOrders);
        m.put("/api/item/getcustomsizetype", this::customSizeTypes);
        m.put("/api/item/savecustomrequest", this::saveCustomRequest);
        m.put("/api/item/getcustomorderlist", this::customOrders);
        m.put("/api/item/getcustomorderdetails", this::customOrderDetails);
        m.put("/api/notification/getnotificationlist", this::notifications);
        m.put("/api/home/contactus", this::contactUs);
    }

    String firstImage(ShopState.Item it) {
        return it == null || it.images.isEmpty() ? "" : it.images.get(0);
    }

    /** An item id, or the item of an item-details (size) id. */
    ShopState.Item resolveItem(int id) {
        ShopState.Item it = st.itemById.get(id);
        return it != null ? it : st.itemByDetailsId.get(id);
    }

    // ---- wishlist ----

    JsonObject addToWishlist(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.Item it = resolveItem(r.i("ItemDetails_Fk_Id", r.i("ItemId", r.i("Id", 0))));
        if (it == null) return fail(r, NO_ITEM);
        st.wishlistOf(r.acct).add(it.id);
        return ok(r, ADDED_WISH);
    }

    JsonObject removeFromWishlist(Req r) {
        if (r.acct == null) return expired(r);
        int itemId = r.i("ItemId", 0), detail = r.i("ItemDetails_Fk_Id", r.i("Id", 0));
        ShopState.Item it = resolveItem(itemId > 0 ? itemId : detail);
        if (it == null) return fail(r, NO_ITEM);
        st.wishlistOf(r.acct).remove(it.id);
        return ok(r, REMOVED_WISH);
    }

    JsonObject wishlist(Req r) {
        if (r.acct == null) return expired(r);
        List<Integer> ids = new ArrayList<>(st.wishlistOf(r.acct));
        Collections.reverse(ids);
        List<JsonObject> rows = new ArrayList<>();
        for (int id : page(ids, r.page(), r.pageSize(10))) {
            ShopState.Item it = st.itemById.get(id);
            if (it == null) continue;
            ShopState.Offer o = st.offerOf(it);
            String offer = o == null ? "0" : Json.offerValue(o.type, o.value);
            rows.add(Json.obj("Id", it.id, "ItemId", it.id, "ItemDetailsId", it.sizes.isEmpty() ? 0 : it.sizes.get(0).itemDetailsId,
                    "ItemName", it.name(r.lang), "ItemPrice", Json.money(it.price), "OfferPrice", Json.money(st.effectivePrice(it)),
                    "OfferType", o == null ? 0 : o.type, "Offer", offer, "OfferDiscount", offer,
                    "ProductImage", img(r, firstImage(it)), "ProductImageBig", imgSized(r, firstImage(it), "big"),
                    "AvlQty", CatalogueRoutes.inStock(it)));
        }
        return with(list(r, rows), "TotalCount", ids.size());
    }

    JsonObject moveToWishlist(Req r) {
        if (r.acct == null) return expired(r);
        List<ShopState.CartLine> cart = st.cartOf(r.acct, null);
        ShopState.CartLine line = findLine(cart, r.i("Id", 0));
        if (line == null) return fail(r, NO_ITEM);
        ShopState.Item it = st.itemByDetailsId.get(line.itemDetailsId);
        cart.remove(line);
        if (it != null) st.wishlistOf(r.acct).add(it.id);
        return ok(r, MOVED_WISH);
    }

    // ---- cart ----

    static ShopState.CartLine findLine(List<ShopState.CartLine> cart, int id) {
        if (cart != null) for (ShopState.CartLine l : cart) if (l.id == id) return l;
        return null;
    }

    /** The cart holding a line: the customer's carts, else the guest cart of the session, else any guest cart. */
    List<ShopState.CartLine> cartWithLine(Req r, int lineId) {
        if (r.acct != null) {
            List<ShopState.CartLine> c = st.cartOf(r.acct, null);
            if (findLine(c, lineId) != null) return c;
            c = st.customCarts.get(r.acct.id);
            return findLine(c, lineId) != null ? c : null;
        }
        List<ShopState.CartLine> c = st.peekCart(null, r.trim("DeviceSessionId"));
        if (findLine(c, lineId) != null) return c;
        for (List<ShopState.CartLine> g : st.guestCarts.values()) if (findLine(g, lineId) != null) return g;
        return null;
    }

    JsonObject addToCart(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        if (r.i("CustomRequestId", 0) > 0) return addToCartCustom(r);
        int detail = r.i("ItemDetailsId", 0), qty = Math.max(1, r.i("Qty", 1));
        ShopState.ItemSize size = st.sizeByDetailsId.get(detail);
        if (size == null) return fail(r, NO_ITEM);
        List<ShopState.CartLine> cart = st.cartOf(r.acct, r.trim("DeviceSessionId"));
        if (cart == null) return fail(r, INVALID);
        if (size.qty <= 0) return fail(r, OUT_OF_STOCK);
        for (ShopState.CartLine l : cart) if (!l.custom && l.itemDetailsId == detail) return fail(r, IN_CART);
        if (qty > size.qty) return fail(r, QTY_NA);
        cart.add(st.newLine(detail, qty));
        return ok(r, ADDED_CART);
    }

    JsonObject addToCartCustom(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.CustomRequest c = st.customRequests.get(r.i("CustomRequestId", 0));
        if (c == null || c.accountId != r.acct.id) return fail(r, NO_ITEM);
        if (c.status != 1) return fail(r, NOT_APPROVED);
        ShopState.CartLine line = st.newLine(c.itemDetailsId, 1);
        line.custom = true;
        line.customRequestId = c.id;
        line.price = c.price;
        List<ShopState.CartLine> cart = st.customCarts.computeIfAbsent(r.acct.id, k -> new ArrayList<>());
        cart.clear(); // one tailored piece is checked out at a time
        cart.add(line);
        return ok(r, ADDED_CART);
    }

    JsonObject cartLine(Req r, ShopState.CartLine l) {
        ShopState.Item it = st.itemByDetailsId.get(l.itemDetailsId);
        ShopState.ItemSize s = st.sizeByDetailsId.get(l.itemDetailsId);
        ShopState.CustomRequest c = l.custom ? st.customRequests.get(l.customRequestId) : null;
        ShopState.SizeDef def = s == null ? null : st.sizeDef(s.sizeId);
        double unit = l.custom ? l.price : it == null ? 0 : st.effectivePrice(it, st.basePrice(it, s));
        int avl = c != null && c.customSize ? 99 : s == null ? 0 : Math.max(0, s.qty);
        String size = c != null && c.customSize ? (r.lang == 2 ? "مقاس خاص" : "Custom") : def == null ? "" : def.name;
        return Json.obj("Id", l.id, "ItemDetailId", l.itemDetailsId, "ItemId", it == null ? 0 : it.id, "ItemName", it == null ? "" : it.name(r.lang),
                "ItemPrice", unit, "Amount", Json.round3(unit * l.qty), "Qty", l.qty, "Size", size, "AvlQty", avl,
                "ProductImage", img(r, firstImage(it)), "BrandId", it == null ? 0 : it.brandId, "IsCustomRequest", l.custom,
                "CustomRequestId", l.customRequestId, "IsAlreadyInWishList", r.acct != null && it != null && st.wishlistOf(r.acct).contains(it.id));
    }

    JsonObject addressJson(Req r, ShopState.Address a) {
        ShopState.Country c = ShopState.byId(st.data.countries, a.countryId);
        return Json.obj("Id", a.id, "IsDefault", a.isDefault, "Type", a.type, "Name", a.name, "EmailId", a.email, "DialCode", a.dialCode,
                "MobileNo", a.mobile, "CountryId", a.countryId, "Country", c == null ? "" : c.name(r.lang), "GovernorateId", a.governorateId,
                "Governorate", a.governorate, "CityId", a.cityId, "City", a.city, "Block", a.block, "StreetName", a.street, "Jadda", a.jadda,
                "BuildingName", a.building, "HouseNo", a.houseNo, "FloorNo", a.floor, "Apartment", a.apartment, "Office", a.office,
                "Address", a.address, "ZipCode", a.zipCode, "Latitude", a.latitude, "Longitude", a.longitude,
                "DelieveryCharge", st.deliveryCharge(a));
    }

    String addressText(Req r, ShopState.Address a) {
        ShopState.Country c = ShopState.byId(st.data.countries, a.countryId);
        StringBuilder sb = new StringBuilder();
        for (String p : new String[]{a.block.isEmpty() ? "" : "Block " + a.block, a.street, a.building.isEmpty() ? a.houseNo : a.building,
                a.address, a.city, a.governorate, c == null ? "" : c.name(r.lang)}) {
            if (p != null && !p.trim().isEmpty()) sb.append(sb.length() == 0 ? "" : ", ").append(p.trim());
        }
        return sb.toString();
    }

    String pickupText(Req r) {
        ShopState.PickupLocation p = st.data.pickupLocations.isEmpty() ? null : st.data.pickupLocations.get(0);
        return p == null ? "" : r.lang == 2 ? p.addressAr : p.addressEn;
    }

    JsonObject cart(Req r, boolean custom) {
        if (r.auth == Auth.REFUSED || (custom && r.acct == null)) return expired(r);
        List<ShopState.CartLine> lines = custom ? st.customCarts.getOrDefault(r.acct.id, new ArrayList<>())
                : st.peekCart(r.acct, r.trim("DeviceSessionId"));
        if (lines == null) lines = new ArrayList<>();
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (ShopState.CartLine l : lines) {
            JsonObject row = cartLine(r, l);
            if (l.custom || row.get("AvlQty").getAsInt() >= l.qty) total += row.get("Amount").getAsDouble();
        }
        for (ShopState.CartLine l : page(lines, r.page(), r.pageSize(20))) rows.add(cartLine(r, l));
        List<ShopState.Address> addrs = r.acct == null ? new ArrayList<>() : st.addressesOf(r.acct);
        ShopState.Address def = addrs.isEmpty() ? null : addrs.get(0);
        double fee = st.deliveryCharge(def);
        List<JsonObject> addrJson = new ArrayList<>();
        for (ShopState.Address a : addrs) addrJson.add(addressJson(r, a));
        JsonObject amounts = Json.obj("TotalAmount", Json.round3(total), "DeliveryFee", fee, "GrandTotal", Json.round3(total + fee),
                "Name", r.acct == null ? "" : r.acct.name, "MobileNo", r.acct == null ? "" : r.acct.mobile,
                "CountryId", def != null ? def.countryId : r.acct != null && r.acct.countryId > 0 ? r.acct.countryId : 112,
                "DeliveryAddress", def == null ? "" : addressText(r, def), "AddressId", def == null ? 0 : def.id,
                "CustomerAddress", addrJson, "ItemPickUpAddress", pickupText(r));
        return with(ok(r, lines.isEmpty() ? CART_EMPTY : OK), "Response", Json.obj("CartItemsList", rows, "CartAddreesAndAmount", amounts,
                "DeliveryDays", st.data.settings.deliveryDays, "PreparingDays", st.data.settings.preparingDays));
    }

    JsonObject updateQty(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        int id = r.i("Id", 0), qty = r.i("Qty", 0);
        List<ShopState.CartLine> cart = cartWithLine(r, id);
        ShopState.CartLine line = findLine(cart, id);
        if (line == null) return fail(r, NO_ITEM);
        if (qty < 1) return fail(r, INVALID);
        ShopState.ItemSize s = st.sizeByDetailsId.get(line.itemDetailsId);
        if (!line.custom && (s == null || qty > s.qty)) return fail(r, QTY_NA);
        line.qty = qty;
        return ok(r, QTY_UPDATED);
    }

    JsonObject removeFromCart(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        int id = r.i("Id", 0);
        List<ShopState.CartLine> cart = cartWithLine(r, id);
        ShopState.CartLine line = findLine(cart, id);
        if (line == null) return fail(r, NO_ITEM);
        cart.remove(line);
        return ok(r, REMOVED_CART);
    }

    // ---- addresses ----

    JsonObject addresses(Req r) {
        if (r.acct == null) return expired(r);
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Address a : st.addressesOf(r.acct)) out.add(addressJson(r, a));
        return list(r, out);
    }

    ShopState.Address ownAddress(Req r, int id) {
        ShopState.Address a = st.addresses.get(id);
        return a != null && r.acct != null && a.accountId == r.acct.id ? a : null;
    }

    void makeDefault(ShopState.Account acct, ShopState.Address a) {
        for (ShopState.Address o : st.addresses.values()) if (o.accountId == acct.id) o.isDefault = o == a;
    }

    JsonObject saveAddress(Req r, boolean edit) {
        if (r.acct == null) return expired(r);
        int country = r.i("Country_FK_Id", r.i("CountryId", 0)), gov = r.i("Governorate_Fk_Id", 0), city = r.i("City_Fk_Id", 0);
        ShopState.Country c = ShopState.byId(st.data.countries, country);
        ShopState.Governorate g = ShopState.byId(st.data.governorates, gov);
        ShopState.City ct = ShopState.byId(st.data.cities, city);
        if (r.trim("Name").isEmpty() || r.trim("MobileNo").isEmpty() || c == null) return fail(r, INVALID);
        if ((g != null && g.countryId != country) || (ct != null && g != null && ct.governorateId != gov)) return fail(r, INVALID);
        ShopState.Address a;
        if (edit) {
            a = ownAddress(r, r.i("Id", 0));
            if (a == null) return fail(r, INVALID);
        } else {
            a = st.newAddress(r.acct.id);
        }
        a.name = r.trim("Name");
        a.email = r.trim("EmailId");
        a.dialCode = r.trim("DialCode").isEmpty() ? c.dialCode : r.trim("DialCode");
        a.mobile = r.trim("MobileNo");
        a.countryId = country;
        a.governorateId = g == null ? 0 : gov;
        a.governorate = g != null ? g.name(r.lang) : r.trim("Governorate");
        a.cityId = ct == null ? 0 : city;
        a.city = ct != null ? ct.name(r.lang) : r.trim("City");
        a.type = r.i("Type", a.type);
        a.building = r.trim("BuildingName");
        a.houseNo = r.trim("HouseNo");
        a.street = r.trim("StreetName");
        a.block = r.trim("Block");
        a.apartment = r.trim("Apartment");
        a.floor = r.trim("FloorNo");
        a.office = r.trim("Office");
        a.address = r.trim("Address");
        a.zipCode = r.trim("ZipCode");
        a.jadda = r.trim("Jadda");
        a.latitude = r.trim("Latitude");
        a.longitude = r.trim("Longitude");
        List<ShopState.Address> mine = st.addressesOf(r.acct);
        if (r.b("IsDefault") || mine.size() == 1) {
            makeDefault(r.acct, a);
        } else if (a.isDefault && r.s("IsDefault") != null) { // unticked: the next address takes over
            for (ShopState.Address o : mine) if (o != a) { makeDefault(r.acct, o); break; }
        }
        List<JsonObject> out = new ArrayList<>();
        out.add(addressJson(r, a));
        return with(ok(r, edit ? ADDR_UPDATED : ADDR_SAVED), "ResponseCollection", out);
    }

    JsonObject deleteAddress(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.Address a = ownAddress(r, r.i("Id", 0));
        if (a == null) return fail(r, INVALID);
        st.addresses.remove(a.id);
        if (a.isDefault) {
            List<ShopState.Address> rest = st.addressesOf(r.acct);
            if (!rest.isEmpty()) makeDefault(r.acct, rest.get(0));
        }
        return ok(r, ADDR_DELETED);
    }

    JsonObject makeDefault(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.Address a = ownAddress(r, r.i("Id", 0));
        if (a == null) return fail(r, INVALID);
        makeDefault(r.acct, a);
        return ok(r, ADDR_DEFAULT);
    }

    // ---- checkout and orders ----

    JsonObject checkout(Req r) {
        if (r.acct == null) return expired(r);
        JsonArray detail = r.arr("OrderDetailList");
        if (detail.size() == 0) return fail(r, CART_EMPTY);
        int payType = r.i("PaymentTypeId", 0);
        ShopState.PaymentMethod pay = null;
        for (ShopState.PaymentMethod p : st.data.paymentMethods) if (p.id == payType) pay = p;
        if (pay == null) return fail(r, PAY_NA);
        boolean pickup = r.b("IsPickupCustomer");
        ShopState.Address addr = null;
        ShopState.PickupLocation loc = null;
        if (pickup) {
            loc = ShopState.byId(st.data.pickupLocations, r.i("PickUpLocationId", 0));
            if (loc == null) return fail(r, NO_ADDRESS);
        } else {
            addr = ownAddress(r, r.i("CustomerAddressId", 0));
            if (addr == null) return fail(r, NO_ADDRESS);
            if (addr.countryId != 112 && payType != 2) return fail(r, PAY_NA); // outside Kuwait: card only
        }
        // Check every line before changing anything.
        List<ShopState.OrderLine> lines = new ArrayList<>();
        for (JsonElement e : detail) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            int dId = intOf(o, "ItemDetails_Fk_Id"), qty = Math.max(1, intOf(o, "Qty")), reqId = intOf(o, "CustomRequestId");
            boolean custom = Boolean.TRUE.equals(Json.toBool(Json.str(Json.get(o, "IsCustomOrder")))) && reqId > 0;
            ShopState.ItemSize s = st.sizeByDetailsId.get(dId);
            ShopState.Item it = st.itemByDetailsId.get(dId);
            if (s == null || it == null) return fail(r, NO_ITEM);
            ShopState.OrderLine l = new ShopState.OrderLine();
            if (custom) {
                ShopState.CustomRequest c = st.customRequests.get(reqId);
                if (c == null || c.accountId != r.acct.id) return fail(r, NO_ITEM);
                if (c.status != 1) return fail(r, NOT_APPROVED);
                if (payType == 3) return fail(r, PAY_NA); // tailored pieces are paid up front
                l.customRequestId = c.id;
                l.customSize = c.customSize;
            } else if (cart(r.acct).stream().noneMatch(x -> !x.custom && x.itemDetailsId == dId)) {
                return fail(r, NO_ITEM); // only what is in the customer's bag can be ordered
            } else if (s.qty < qty) {
                return with(ok(r, s.qty <= 0 ? OUT_OF_STOCK : QTY_NA), "Response",
                        Json.obj("OrderId", 0, "PaymentType_Fk_Id", payType, "PaymentURL", "", "ResultStatus", 0));
            }
            double selling = Json.toDbl(Json.str(Json.get(o, "SellingPrice"))) == null ? 0 : Json.toDbl(Json.str(Json.get(o, "SellingPrice")));
            ShopState.SizeDef def = st.sizeDef(s.sizeId);
            l.itemId = it.id;
            l.itemDetailsId = dId;
            l.brandId = it.brandId;
            l.qty = qty;
            l.custom = custom;
            l.name = it.nameEn;
            l.size = l.customSize ? "Custom" : def == null ? "" : def.name;
            l.image = firstImage(it);
            l.price = Json.round3(selling > 0 ? selling / qty : st.effectivePrice(it, st.basePrice(it, s)));
            lines.add(l);
        }
        ShopState.Order o = st.newOrder(r.acct.id);
        o.lines = lines;
        o.pickup = pickup;
        o.pickupLocationId = loc == null ? 0 : loc.id;
        o.address = addr;
        o.addressId = addr == null ? 0 : addr.id;
        o.paymentTypeId = payType;
        o.paymentStatus = payType == 3 ? "Cash on delivery" : "Pending";
        double lineSum = 0;
        for (ShopState.OrderLine l : lines) lineSum += l.price * l.qty;
        o.subTotal = Json.round3(r.d("TotalSalesPrice", lineSum));
        o.deliveryCharge = pickup ? 0 : Json.round3(r.d("DeliveryCharge", st.deliveryCharge(addr)));
        o.discount = r.d("TotalDiscount", 0);
        o.total = Json.round3(o.subTotal + o.deliveryCharge);
        int days = r.i("EstDeliveryDays", 0);
        o.deliveryDays = days > 0 ? days : lines.stream().anyMatch(x -> x.custom) ? st.data.settings.preparingDays : st.data.settings.deliveryDays;
        List<ShopState.CartLine> cart = st.cartOf(r.acct, null), customCart = st.customCarts.get(r.acct.id);
        for (ShopState.OrderLine l : lines) {
            if (l.custom) {
                ShopState.CustomRequest c = st.customRequests.get(l.customRequestId);
                c.status = 4;
                c.orderId = o.id;
                c.pickup = pickup;
                if (customCart != null) customCart.removeIf(x -> x.customRequestId == c.id);
            } else {
                st.sizeByDetailsId.get(l.itemDetailsId).qty -= l.qty;
                cart.removeIf(x -> !x.custom && x.itemDetailsId == l.itemDetailsId);
            }
        }
        st.notifyAccount(r.acct.id, 2, o.id, "Order #" + o.id + " placed", "تم تقديم الطلب رقم " + o.id,
                "Thank you! We received your order of " + Json.money(o.total) + " KD.", "شكراً لك! استلمنا طلبك بقيمة " + Json.money(o.total) + " د.ك.");
        String url = payType == 3 ? "" : r.base + "payment/" + o.id;
        return with(ok(r, ORDER_PLACED), "Response", Json.obj("OrderId", o.id, "PaymentType_Fk_Id", payType, "PaymentURL", url, "ResultStatus", 1));
    }

    List<ShopState.CartLine> cart(ShopState.Account a) {
        return st.cartOf(a, null);
    }

    static int intOf(JsonObject o, String key) {
        Integer v = Json.toInt(Json.str(Json.get(o, key)));
        return v == null ? 0 : v;
    }

    String paymentTitle(Req r, int id) {
        for (ShopState.PaymentMethod p : st.data.paymentMethods) if (p.id == id) return r.lang == 2 ? p.titleAr : p.titleEn;
        return "";
    }

    JsonObject orderDetails(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.Order o = st.orders.get(r.i("OrderId", 0));
        if (o == null || o.accountId != r.acct.id) return fail(r, NO_ORDER);
        ShopState.Status status = ShopState.status(st.data.orderStatuses, o.statusId);
        List<JsonObject> addr = new ArrayList<>();
        if (o.address != null) {
            ShopState.Address a = o.address;
            ShopState.Country c = ShopState.byId(st.data.countries, a.countryId);
            addr.add(Json.obj("Name", a.name, "DialCode", a.dialCode, "MobileNo", a.mobile, "EmailId", a.email,
                    "Address", addressText(r, a), "BuildingName", a.building, "HouseNo", a.houseNo, "StreetName", a.street,
                    "City", a.city, "Governorate", a.governorate, "Country", c == null ? "" : c.name(r.lang), "ZipCode", a.zipCode));
        }
        List<JsonObject> items = new ArrayList<>();
        for (ShopState.OrderLine l : o.lines) {
            ShopState.Item it = st.itemById.get(l.itemId);
            items.add(Json.obj("ItemName", it == null ? l.name : it.name(r.lang), "ProductImage", img(r, l.image), "Qty", l.qty,
                    "SalesPrice", l.price, "Size", l.size, "OrderStatus", status == null ? "" : status.name(r.lang),
                    "OrderStatus_Fk_Id", o.statusId, "StatusColor", status == null ? "#000000" : status.color,
                    "IsCustomOrder", l.custom, "IsCustomOrderSize", l.customSize, "TransId", l.customRequestId));
        }
        ShopState.PickupLocation loc = ShopState.byId(st.data.pickupLocations, o.pickupLocationId);
        JsonObject payment = Json.obj("SubTotal", Json.money(o.subTotal), "Discount", Json.money(o.discount),
                "DelieveryAmount", o.deliveryCharge, "TotalAmount", Json.money(o.total));
        JsonObject row = Json.obj("OrderId", o.id, "OrderDate", o.date, "OrderStatus", status == null ? "" : status.name(r.lang),
                "OrderStatusId", o.statusId, "PaymentType", paymentTitle(r, o.paymentTypeId), "PaymentStatus", o.paymentStatus,
                "IsPickupCustomer", o.pickup, "ItemPickUpAddress", loc == null ? "" : loc.name(r.lang) + " - " + (r.lang == 2 ? loc.addressAr : loc.addressEn),
                "IsCustomOrder", o.lines.stream().anyMatch(l -> l.custom), "DeliveryDays", o.deliveryDays,
                "CustomerAddress", addr, "PaymentDetails", Collections.singletonList(payment), "ItemDetails", items);
        return with(ok(r, OK), "ResponseCollection", Collections.singletonList(row));
    }

    /** The order's timeline: Action 1 for each step reached. */
    List<JsonObject> timeline(Req r, ShopState.Order o) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Status s : st.data.orderStatuses) {
            boolean failed = o.statusId == 6;
            if (s.id == 6 && !failed) continue;
            if (failed && s.id != 6 && !o.statusHistory.contains(s.id)) continue;
            boolean reached = o.statusHistory.contains(s.id) || (!failed && s.id <= o.statusId);
            out.add(Json.obj("Id", s.id, "OrderStatus", s.name(r.lang), "Action", reached ? 1 : 0));
        }
        return out;
    }

    JsonObject myOrders(Req r) {
        if (r.acct == null) return expired(r);
        int status = r.i("statusId", 0);
        List<ShopState.Order> mine = new ArrayList<>();
        for (ShopState.Order o : st.orders.values()) if (o.accountId == r.acct.id && (status <= 0 || o.statusId == status)) mine.add(o);
        Collections.reverse(mine);
        List<JsonObject> rows = new ArrayList<>();
        for (ShopState.Order o : mine) {
            ShopState.Status s = ShopState.status(st.data.orderStatuses, o.statusId);
            for (ShopState.OrderLine l : o.lines) {
                ShopState.Item it = st.itemById.get(l.itemId);
                List<JsonObject> images = new ArrayList<>();
                if (it != null) {
                    for (String n : it.images) images.add(Json.obj("Id", images.size() + 1, "ProductImage", img(r, n),
                            "ProductImageBig", imgSized(r, n, "big"), "ProductImageSmall", imgSized(r, n, "small")));
                }
                rows.add(Json.obj("OrderId", o.id, "OrderDate", o.date, "OrderStatus", s == null ? "" : s.name(r.lang), "StatusId", o.statusId,
                        "StatusColor", s == null ? "#000000" : s.color, "ItemId", l.itemId, "ItemName", it == null ? l.name : it.name(r.lang),
                        "ItemPrice", Json.money(l.price * l.qty), "Qty", l.qty, "Size", l.size, "ItemImages", images,
                        "IsCustomOrder", l.custom, "CustomRequestId", l.customRequestId, "IsPickupCustomer", o.pickup,
                        "PickupCustomer", o.pickup ? (r.lang == 2 ? "استلام من الفرع" : "Pick up") : (r.lang == 2 ? "توصيل" : "Delivery"),
                        "StatusList", timeline(r, o)));
            }
        }
        List<JsonObject> pageRows = page(rows, r.page(), r.pageSize(10));
        for (JsonObject row : pageRows) row.addProperty("TotalCount", rows.size());
        return with(list(r, pageRows), "TotalCount", rows.size());
    }

    // ---- custom (tailoring) requests ----

    ShopState.CustomSizeType sizeTypeOf(ShopState.Item it) {
        ShopState.Group g = ShopState.byId(st.data.groups, it.groupId);
        for (ShopState.CustomSizeType t : st.data.customSizeTypes) if (g != null && t.id == g.customSizeTypeId) return t;
        return st.data.customSizeTypes.isEmpty() ? null : st.data.customSizeTypes.get(0);
    }

    JsonObject customSizeTypes(Req r) {
        ShopState.Item it = resolveItem(r.i("Item_Fk_Id", 0));
        if (it == null) return fail(r, NO_ITEM);
        ShopState.CustomSizeType t = sizeTypeOf(it);
        List<JsonObject> out = new ArrayList<>();
        if (t != null) {
            List<JsonObject> params = new ArrayList<>();
            for (ShopState.Named p : t.parameters) params.add(Json.obj("CustomSizeId", p.id, "CustomSizeName", p.name(r.lang)));
            out.add(Json.obj("Image", img(r, t.image), "CustomSizesDetails", params));
        }
        return list(r, out);
    }

    JsonObject saveCustomRequest(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.Item it = resolveItem(r.i("Item_Fk_Id", 0));
        if (it == null || !it.canCustomRequest || it.sizes.isEmpty()) return fail(r, INVALID);
        boolean customSize = r.b("IsCustomSize");
        int sizeId = r.i("Size_Fk_Id", 0), detailId = r.i("ItemDetails_Fk_Id", 0);
        ShopState.ItemSize chosen = null;
        for (ShopState.ItemSize s : it.sizes) if ((sizeId > 0 && (s.sizeId == sizeId || s.itemDetailsId == sizeId)) || (detailId > 0 && s.itemDetailsId == detailId)) chosen = s;
        Map<Integer, String> measures = new java.util.LinkedHashMap<>();
        if (customSize) {
            ShopState.CustomSizeType t = sizeTypeOf(it);
            Set<Integer> known = new HashSet<>();
            if (t != null) for (ShopState.Named p : t.parameters) known.add(p.id);
            for (JsonElement e : r.arr("CustomSizeTableType")) {
                if (!e.isJsonObject()) continue;
                int pid = intOf(e.getAsJsonObject(), "CustomSizeId");
                String v = Json.str(Json.get(e.getAsJsonObject(), "ParameterValue"));
                Double num = Json.toDbl(v);
                if (!known.contains(pid) || num == null || num <= 0) return fail(r, INVALID);
                measures.put(pid, v.trim());
            }
            if (measures.isEmpty() || measures.size() < known.size()) return fail(r, INVALID);
            if (chosen == null) chosen = it.sizes.get(0);
        } else if (chosen == null) {
            return fail(r, INVALID);
        }
        ShopState.CustomRequest c = st.newCustomRequest(r.acct.id);
        c.itemId = it.id;
        c.itemDetailsId = chosen.itemDetailsId;
        c.sizeId = chosen.sizeId;
        c.customSize = customSize;
        c.measurements = measures;
        c.comment = r.trim("Comment");
        c.price = st.effectivePrice(it, st.basePrice(it, chosen));
        c.status = 2;
        st.notifyAccount(r.acct.id, 3, c.id, "Custom request #" + c.id, "طلب خاص رقم " + c.id,
                "We received your custom request for " + it.nameEn + ".", "استلمنا طلبك الخاص لـ " + it.nameAr + ".");
        if (st.data.settings.autoApproveCustomRequests) {
            st.reviewCustomRequest(c.id, true, c.price, "Approved: our atelier will prepare this piece for you.");
        }
        return ok(r, CUSTOM_OK);
    }

    JsonObject customOrders(Req r) {
        if (r.acct == null) return expired(r);
        List<JsonObject> rows = new ArrayList<>();
        List<ShopState.CustomRequest> mine = new ArrayList<>();
        for (ShopState.CustomRequest c : st.customRequests.values()) if (c.accountId == r.acct.id) mine.add(c);
        Collections.reverse(mine);
        for (ShopState.CustomRequest c : page(mine, r.page(), r.pageSize(10))) {
            ShopState.Status s = ShopState.status(st.data.customStatuses, c.status);
            rows.add(Json.obj("TransId", c.id, "CreatedDate", c.created, "CustomStatus_Fk_Id", c.status,
                    "Status", s == null ? "" : s.name(r.lang), "StatusColor", s == null ? "#000000" : s.color));
        }
        return with(list(r, rows), "TotalCount", mine.size());
    }

    JsonObject customOrderDetails(Req r) {
        if (r.acct == null) return expired(r);
        ShopState.CustomRequest c = st.customRequests.get(r.i("TransId", 0));
        if (c == null || c.accountId != r.acct.id) return fail(r, NO_ORDER);
        ShopState.Item it = st.itemById.get(c.itemId);
        ShopState.Offer o = st.offerOf(it);
        ShopState.Brand b = ShopState.byId(st.data.brands, it.brandId);
        ShopState.ItemSize s = st.sizeByDetailsId.get(c.itemDetailsId);
        ShopState.SizeDef def = s == null ? null : st.sizeDef(s.sizeId);
        ShopState.Status status = ShopState.status(st.data.customStatuses, c.status);
        ShopState.CustomSizeType t = sizeTypeOf(it);
        List<JsonObject> sizes = new ArrayList<>(), sizeImages = new ArrayList<>();
        for (Map.Entry<Integer, String> m : c.measurements.entrySet()) {
            ShopState.Named p = null;
            if (t != null) for (ShopState.Named x : t.parameters) if (x.id == m.getKey()) p = x;
            sizes.add(Json.obj("CustomSizeId", m.getKey(), "CustomSizeName", p == null ? "" : p.name(r.lang), "ParameterValue", m.getValue()));
        }
        if (c.customSize && t != null) sizeImages.add(Json.obj("Image", img(r, t.image)));
        double base = st.basePrice(it, s);
        // The quoted price is what the customer pays; the offer fields describe it against the list price.
        boolean discounted = c.price < base;
        String image = firstImage(it);
        boolean inCart = st.customCarts.getOrDefault(r.acct.id, new ArrayList<>()).stream().anyMatch(x -> x.customRequestId == c.id);
        JsonObject row = Json.obj("CustomRequestId", c.id, "ItemId", it.id, "ItemDetailsId", c.itemDetailsId, "ItemName", it.name(r.lang),
                "BrandName", b == null ? "" : b.name(r.lang), "Image", img(r, image), "ImageBig", imgSized(r, image, "big"),
                "ImageSmall", imgSized(r, image, "small"), "ItemPrice", Json.money(discounted && o != null ? base : c.price),
                "SalesPrice", c.price, "OfferPrice", Json.money(c.price),
                "OfferType_Fk_Id", discounted && o != null ? o.type : 0, "OfferType", discounted && o != null ? o.name(r.lang) : "",
                "Offer", discounted && o != null ? Json.offerValue(o.type, o.value) : "0",
                "Size", c.customSize ? (r.lang == 2 ? "مقاس خاص" : "Custom") : def == null ? "" : def.name, "Size_Fk_Id", c.sizeId,
                "IsCustomSize", c.customSize, "CustomSize", sizes, "CustomSizeImage", sizeImages, "Comment", c.comment,
                "DesignerComment", c.designerComment, "Status", status == null ? "" : status.name(r.lang), "StatusId", c.status,
                "IsAddToCart", c.status == 1 && !inCart, "AvQty", c.customSize ? 99 : s == null ? 0 : Math.max(0, s.qty),
                "DeliveryDays", st.data.settings.preparingDays, "IsPickupCustomer", c.pickup);
        return with(ok(r, OK), "ResponseCollection", Collections.singletonList(row));
    }

    // ---- notifications and contact ----

    JsonObject notifications(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        String device = r.trim("DeviceNotificationID");
        ShopState.Device dev = st.devices.get(device);
        if (dev != null && r.acct != null) dev.accountId = r.acct.id; // pushes for this customer go to this device
        String key = r.acct != null ? "a" + r.acct.id : "d" + device;
        Set<Integer> shown = seen.computeIfAbsent(key, k -> new HashSet<>());
        List<JsonObject> all = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        List<ShopState.Notification> mine = new ArrayList<>();
        if (r.acct != null) for (ShopState.Notification n : st.notifications) if (n.accountId == r.acct.id) mine.add(n);
        for (int i = mine.size() - 1; i >= 0; i--) {
            ShopState.Notification n = mine.get(i);
            all.add(Json.obj("Id", n.id, "Title", r.lang == 2 ? n.titleAr : n.titleEn, "Description", r.lang == 2 ? n.descriptionAr : n.descriptionEn,
                    "SendDate", n.sendDate, "IsSeen", n.seen || shown.contains(n.id), "IsType", n.type, "ActionId", n.actionId));
            ids.add(n.id);
        }
        List<ShopState.Notice> notices = new ArrayList<>(st.data.notifications);
        notices.sort((a, b) -> b.sendDate.compareTo(a.sendDate));
        for (ShopState.Notice n : notices) {
            all.add(Json.obj("Id", n.id, "Title", r.lang == 2 ? n.titleAr : n.titleEn, "Description", r.lang == 2 ? n.descriptionAr : n.descriptionEn,
                    "SendDate", n.sendDate, "IsSeen", shown.contains(n.id), "IsType", n.type, "ActionId", 0));
            ids.add(n.id);
        }
        List<JsonObject> pageRows = page(all, r.page(), r.pageSize(10));
        for (JsonObject row : pageRows) shown.add(row.get("Id").getAsInt());
        for (ShopState.Notification n : mine) if (shown.contains(n.id)) n.seen = true;
        return with(list(r, pageRows), "TotalCount", all.size());
    }

    JsonObject contactUs(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        String name = r.trim("Name"), message = r.trim("Message"), email = r.trim("Email");
        if (name.isEmpty() || message.isEmpty() || (!email.isEmpty() && !AccountRoutes.isEmail(email))) return fail(r, INVALID);
        ShopState.ContactMessage c = st.newContact();
        c.accountId = r.acct == null ? 0 : r.acct.id;
        c.appType = r.i("AppType", 1);
        c.typeId = r.trim("ContactTypeId");
        c.name = name;
        c.email = email;
        c.mobile = r.trim("MobileNo");
        c.message = message;
        return ok(r, CONTACT_OK);
    }
}
