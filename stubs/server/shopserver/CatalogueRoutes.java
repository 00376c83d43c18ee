// Part of the stand-in for the shop's backend server (which can't be had here):
// master data, home screen, catalogue, search, filters, product details and reviews.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

final class CatalogueRoutes extends Routes {
    CatalogueRoutes(ShopState st) {
        super(st);
    }

    @Override
    void register(Map<String, Route> m) {
        m.put("/api/master/getresponsemeassagelist", this::messages);
        m.put("/api/master/getbannerlist", this::banners);
        m.put("/api/master/getbrandlist", this::brands);
        m.put("/api/master/getgrouplist", this::groups);
        m.put("/api/master/getgroupcategorylist", this::groupCategories);
        m.put("/api/master/getcategorylist", this::categories);
        m.put("/api/master/getpromotionbannerlist", this::promotions);
        m.put("/api/master/getpaymentmethodlist", this::paymentMethods);
        m.put("/api/master/getorderstatuslist", this::orderStatuses);
        m.put("/api/master/getcitylist", this::cities);
        m.put("/api/home/getcountry", this::countries);
        m.put("/api/home/getgovernorate", this::governorates);
        m.put("/api/home/getcontacttype", this::contactTypes);
        m.put("/api/home/getsocialmedialinks", this::socialLinks);
        m.put("/api/home/getfilterlist", this::filterList);
        m.put("/api/home/getitemsfilterslist", this::filterItems);
        m.put("/api/home/getfiltersminmaxvalue", this::priceRange);
        m.put("/api/item/mainlocation", this::pickupLocations);
        m.put("/api/item/getitemlist", this::itemList);
        m.put("/api/item/getsearchitemlist", this::searchItems);
        m.put("/api/item/getsearchsuggestion", this::searchSuggestions);
        m.put("/api/item/getitemdetails", this::itemDetails);
        m.put("/api/item/writeitemreview", this::writeReview);
        m.put("/api/notification/setdeviceinfo", this::setDeviceInfo);
    }

    // ---- master data ----

    JsonObject messages(Req r) {
        return with(ok(r, OK), "ResponseCollection", st.data.messages);
    }

    JsonObject banners(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Banner b : st.data.banners) {
            out.add(Json.obj("Id", b.id, "Title", r.lang == 2 ? b.titleAr : b.titleEn, "BannerImage", imgSized(r, b.image, "big"), "LinkUrl", b.linkUrl));
        }
        return list(r, out);
    }

    JsonObject brands(Req r) {
        List<Integer> groups = r.ids("GroupId");
        String name = r.trim("BrandName").toLowerCase(Locale.ROOT);
        List<JsonObject> all = new ArrayList<>();
        for (ShopState.Brand b : st.data.brands) {
            if (!groups.isEmpty() && st.data.items.stream().noneMatch(it -> it.brandId == b.id && groups.contains(it.groupId))) continue;
            if (!name.isEmpty() && !contains(b.nameEn, name) && !contains(b.nameAr, name)) continue;
            all.add(Json.obj("Id", String.valueOf(b.id), "BrandName", b.name(r.lang), "BrandLogo", img(r, b.logo)));
        }
        return with(list(r, page(all, r.page(), r.pageSize(10))), "TotalCount", all.size());
    }

    JsonObject groups(Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (ShopState.Group g : st.data.groups) {
            all.add(Json.obj("Id", String.valueOf(g.id), "GroupName", g.name(r.lang), "GroupLogo", img(r, g.logo)));
        }
        return with(list(r, page(all, r.page(), r.pageSize(10))), "TotalCount", all.size());
    }

    JsonObject groupCategories(Req r) {
        List<Integer> only = r.ids("GroupId");
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Group g : st.data.groups) {
            if (!only.isEmpty() && !only.contains(g.id)) continue;
            List<JsonObject> cats = new ArrayList<>();
            for (ShopState.Category c : st.data.categories) {
                if (c.groupId == g.id) cats.add(Json.obj("CategoryId", c.id, "CategoryName", c.name(r.lang)));
            }
            out.add(Json.obj("GroupId", g.id, "GroupName", g.name(r.lang), "CategoryList", cats));
        }
        return with(list(r, out), "Response", Json.obj("GroupName", "", "CategoryList", ""));
    }

    JsonObject categories(Req r) {
        List<Integer> groups = r.ids("GroupId"), brands = r.ids("BrandId");
        List<JsonObject> all = new ArrayList<>();
        for (ShopState.Category c : st.data.categories) {
            if (!groups.isEmpty() && !groups.contains(c.groupId)) continue;
            long count = st.data.items.stream().filter(it -> it.categoryId == c.id && (brands.isEmpty() || brands.contains(it.brandId))).count();
            if (!brands.isEmpty() && count == 0) continue;
            all.add(Json.obj("Id", String.valueOf(c.id), "CategoryName", c.name(r.lang), "ProductCount", count, "CategoryImage", img(r, c.image)));
        }
        return with(list(r, page(all, r.page(), r.pageSize(20))), "TotalCount", all.size());
    }

    JsonObject promotions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Promotion p : st.data.promotions) {
            out.add(Json.obj("Id", p.id, "BrandId", p.brandId, "GroupId", String.valueOf(p.groupId), "CategoryId", String.valueOf(p.categoryId),
                    "ClassId", p.classId, "BannerImage", imgSized(r, p.image, "big")));
        }
        return list(r, out);
    }

    JsonObject paymentMethods(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.PaymentMethod p : st.data.paymentMethods) {
            out.add(Json.obj("Id", p.id, "Title_En", p.titleEn, "Title_Ar", p.titleAr, "PaymentLogo", img(r, p.logo)));
        }
        return list(r, out);
    }

    JsonObject orderStatuses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Status s : st.data.orderStatuses) out.add(Json.obj("Id", s.id, "StatusName", s.name(r.lang), "ColorCode", s.color));
        return with(list(r, out), "TotalCount", out.size());
    }

    JsonObject countries(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Country c : st.data.countries) {
            out.add(Json.obj("Id", c.id, "Name", c.name(r.lang), "Code", c.code, "DialCode", c.dialCode));
        }
        return list(r, out);
    }

    JsonObject governorates(Req r) {
        int country = r.i("Country_Fk_Id", r.i("CountryId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Governorate g : st.data.governorates) {
            if (country <= 0 || g.countryId == country) out.add(Json.obj("Id", g.id, "Name", g.name(r.lang)));
        }
        return list(r, out);
    }

    JsonObject cities(Req r) {
        int gov = r.i("GovernatesId", r.i("GovernorateId", 0)), country = r.i("CountryId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.City c : st.data.cities) {
            ShopState.Governorate g = ShopState.byId(st.data.governorates, c.governorateId);
            if (gov > 0 && c.governorateId != gov) continue;
            if (country > 0 && (g == null || g.countryId != country)) continue;
            out.add(Json.obj("Id", c.id, "CityName", c.name(r.lang)));
        }
        return list(r, out);
    }

    JsonObject contactTypes(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Named n : st.data.contactTypes) out.add(Json.obj("Id", n.id, "Name", n.name(r.lang)));
        return list(r, out);
    }

    JsonObject socialLinks(Req r) {
        ShopState.Social s = st.data.socialLinks;
        return with(ok(r, OK), "Response", Json.obj("Id", 1, "FacebookUrl", s.facebook, "TwitterUrl", s.twitter, "InstagramUrl", s.instagram,
                "LinkedInUrl", s.linkedIn, "YoutubeUrl", s.youtube, "GooglePlusUrl", s.googlePlus, "EmailUrl", s.email,
                "TeligramUrl", s.telegram, "BaseUrlCms", cmsBase(r)));
    }

    JsonObject pickupLocations(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.PickupLocation p : st.data.pickupLocations) {
            out.add(Json.obj("LocationId", p.id, "BranchName", p.name(r.lang), "LocationCode", p.code));
        }
        return list(r, out);
    }

    JsonObject setDeviceInfo(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        String token = r.trim("DeviceNotificationID");
        if (token.isEmpty()) return fail(r, INVALID);
        ShopState.Device d = st.devices.computeIfAbsent(token, k -> new ShopState.Device());
        d.token = token;
        d.typeId = r.i("DeviceTypeId", 2);
        if (r.acct != null) d.accountId = r.acct.id;
        d.updated = System.currentTimeMillis();
        return ok(r, DEVICE_OK);
    }

    // ---- catalogue ----

    /** One row of ProductListResponse.ResponseCollection. */
    JsonObject productRow(Req r, ShopState.Item it) {
        ShopState.Offer o = st.offerOf(it);
        String image = it.images.isEmpty() ? "" : it.images.get(0);
        boolean wish = r.acct != null && st.wishlistOf(r.acct).contains(it.id);
        int firstDetail = it.sizes.isEmpty() ? 0 : it.sizes.get(0).itemDetailsId;
        return Json.obj("Id", it.id, "ItemName", it.name(r.lang), "Price", Json.money(it.price),
                "OfferType", o == null ? 0 : o.type, "Offer", o == null ? "0" : Json.offerValue(o.type, o.value),
                "OfferPrice", Json.money(st.effectivePrice(it)), "ProductImage", img(r, image),
                "ProductImageSmall", imgSized(r, image, "small"), "ProductImageBig", imgSized(r, image, "big"),
                "ItemDetailId", firstDetail, "IsWishList", wish);
    }

    static boolean contains(String s, String lowerNeedle) {
        return s != null && s.toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }

    static int inStock(ShopState.Item it) {
        int n = 0;
        for (ShopState.ItemSize s : it.sizes) n += Math.max(0, s.qty);
        return n;
    }

    /** Items matching GetItemList's filters (any of brand/category/group/type/price/size/offer). */
    List<ShopState.Item> select(Req r) {
        List<Integer> brands = r.ids("BrandIds"), cats = r.ids("CategoryId"), groups = r.ids("GroupId"),
                sizes = r.ids("sizeids"), offers = r.ids("OfferIds");
        if (brands.isEmpty()) brands = r.ids("BrandId");
        String type = r.trim("ItemType").toUpperCase(Locale.ROOT);
        double min = r.d("MinPrice", 0), max = r.d("MaxPrice", 0);
        List<ShopState.Item> out = new ArrayList<>();
        for (ShopState.Item it : st.data.items) {
            if (!brands.isEmpty() && !brands.contains(it.brandId)) continue;
            if (!cats.isEmpty() && !cats.contains(it.categoryId)) continue;
            if (!groups.isEmpty() && !groups.contains(it.groupId)) continue;
            if (!offers.isEmpty() && !offers.contains(it.offerId)) continue;
            if (!typeMatches(it, type)) continue;
            double p = st.effectivePrice(it);
            if (min > 0 && p < min) continue;
            if (max > 0 && p > max) continue;
            if (!sizes.isEmpty() && it.sizes.stream().noneMatch(s -> sizes.contains(s.sizeId))) continue;
            out.add(it);
        }
        return out;
    }

    boolean typeMatches(ShopState.Item it, String type) {
        switch (type) {
            case "WSN": return it.isNew;
            case "TRN": return it.trending;
            case "OFR": return st.offerOf(it) != null;
            default: return true;
        }
    }

    void sort(List<ShopState.Item> items, String sorting, String type) {
        String s = sorting == null ? "" : sorting.trim().toUpperCase(Locale.ROOT);
        if (s.isEmpty() && "WSN".equals(type)) s = "WSN";
        Comparator<ShopState.Item> c;
        switch (s) {
            case "PLTH": c = Comparator.comparingDouble(st::effectivePrice); break;
            case "PHTL": c = Comparator.comparingDouble((ShopState.Item it) -> st.effectivePrice(it)).reversed(); break;
            case "D": c = Comparator.comparingDouble((ShopState.Item it) -> it.price <= 0 ? 0 : 1 - st.effectivePrice(it) / it.price).reversed(); break;
            case "WSN": c = Comparator.comparing((ShopState.Item it) -> it.added).reversed(); break;
            default: // relevance: in-stock and trending first, then catalogue order
                c = Comparator.comparing((ShopState.Item it) -> inStock(it) == 0).thenComparing(it -> !it.trending);
        }
        items.sort(c);
    }

    JsonObject itemList(Req r) {
        List<ShopState.Item> items = select(r);
        sort(items, r.s("Sorting"), r.trim("ItemType").toUpperCase(Locale.ROOT));
        List<JsonObject> rows = new ArrayList<>();
        for (ShopState.Item it : page(items, r.page(), r.pageSize(10))) rows.add(productRow(r, it));
        return with(list(r, rows), "TotalCount", items.size());
    }

    /** Full-text search over item, brand, group and category names and descriptions. */
    JsonObject searchItems(Req r) {
        String text = r.trim("Text").toLowerCase(Locale.ROOT), type = r.trim("SearchType");
        List<ShopState.Item> hits = new ArrayList<>();
        for (ShopState.Item it : st.data.items) {
            ShopState.Brand b = ShopState.byId(st.data.brands, it.brandId);
            ShopState.Group g = ShopState.byId(st.data.groups, it.groupId);
            ShopState.Category c = ShopState.byId(st.data.categories, it.categoryId);
            boolean byName = contains(it.nameEn, text) || contains(it.nameAr, text);
            boolean byBrand = b != null && (contains(b.nameEn, text) || contains(b.nameAr, text));
            boolean byGroup = (g != null && (contains(g.nameEn, text) || contains(g.nameAr, text)))
                    || (c != null && (contains(c.nameEn, text) || contains(c.nameAr, text)));
            boolean byText = contains(it.descriptionEn, text) || contains(it.descriptionAr, text);
            boolean hit;
            if (type.equalsIgnoreCase("Brand")) hit = byBrand;
            else if (type.equalsIgnoreCase("Group")) hit = byGroup;
            else if (type.equalsIgnoreCase("Item")) hit = byName;
            else hit = byName || byBrand || byGroup || byText;
            if (!text.isEmpty() && hit) hits.add(it);
        }
        sort(hits, r.s("Sorting"), "");
        int size = r.pageSize(1000);
        List<JsonObject> rows = new ArrayList<>();
        for (ShopState.Item it : page(hits, r.page(), size)) rows.add(productRow(r, it));
        return with(list(r, rows), "TotalCount", hits.size());
    }

    JsonObject searchSuggestions(Req r) {
        String text = r.trim("Search").toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        if (!text.isEmpty()) {
            String inBrands = r.lang == 2 ? " في الماركات" : " in Brands", inGroups = r.lang == 2 ? " في الأقسام" : " in Categories";
            for (ShopState.Brand b : st.data.brands) {
                if (contains(b.nameEn, text) || contains(b.nameAr, text)) out.add(suggestion(b.id, b.name(r.lang), b.name(r.lang) + inBrands, "Brand"));
            }
            for (ShopState.Group g : st.data.groups) {
                if (contains(g.nameEn, text) || contains(g.nameAr, text)) out.add(suggestion(g.id, g.name(r.lang), g.name(r.lang) + inGroups, "Group"));
            }
            for (ShopState.Item it : st.data.items) {
                if (contains(it.nameEn, text) || contains(it.nameAr, text)) out.add(suggestion(it.id, it.name(r.lang), it.name(r.lang), "Item"));
            }
        }
        return list(r, out);
    }

    static JsonObject suggestion(int id, String text, String label, String kind) {
        return Json.obj("Id", id, "Text", text, "FilterText", label, "Search", kind, "Type", kind);
    }

    // ---- filters ----

    JsonObject filterList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (ShopState.Filter f : st.data.filters) {
            out.add(Json.obj("Id", f.id, "Name", f.name(r.lang), "FilterFlag", f.flag, "FilterType", f.type));
        }
        return list(r, out);
    }

    /** The values one filter can take among the items of the screen's context. */
    JsonObject filterItems(Req r) {
        String flag = r.trim("Flag").toUpperCase(Locale.ROOT);
        List<Integer> brands = r.ids("BrandId"), cats = r.ids("CategoryId"), groups = r.ids("GroupId");
        String type = r.trim("ItemType").toUpperCase(Locale.ROOT);
        Predicate<ShopState.Item> ctx = it -> (flag.equals("B") || brands.isEmpty() || brands.contains(it.brandId))
                && (flag.equals("C") || cats.isEmpty() || cats.contains(it.categoryId))
                && (groups.isEmpty() || groups.contains(it.groupId)) && typeMatches(it, type);
        Map<Integer, String> values = new LinkedHashMap<>();
        Set<Integer> seen = new TreeSet<>();
        for (ShopState.Item it : st.data.items) {
            if (!ctx.test(it)) continue;
            switch (flag) {
                case "B": seen.add(it.brandId); break;
                case "C": seen.add(it.categoryId); break;
                case "O": if (it.offerId > 0) seen.add(it.offerId); break;
                case "S": for (ShopState.ItemSize s : it.sizes) seen.add(s.sizeId); break;
                default: break;
            }
        }
        for (int id : seen) {
            String name = null;
            switch (flag) {
                case "B": { ShopState.Brand b = ShopState.byId(st.data.brands, id); name = b == null ? null : b.name(r.lang); break; }
                case "C": { ShopState.Category c = ShopState.byId(st.data.categories, id); name = c == null ? null : c.name(r.lang); break; }
                case "O": { ShopState.Offer o = ShopState.byId(st.data.offers, id); name = o == null ? null : o.name(r.lang); break; }
                case "S": { ShopState.SizeDef s = st.sizeDef(id); name = s == null ? null : s.name; break; }
                default: break;
            }
            if (name != null) values.put(id, name);
        }
        List<JsonObject> all = new ArrayList<>();
        for (Map.Entry<Integer, String> e : values.entrySet()) all.add(Json.obj("Id", e.getKey(), "FilterName", e.getValue()));
        if (flag.equals("S")) all.sort(Comparator.comparingInt(o -> o.get("Id").getAsInt()));
        return with(list(r, page(all, r.page(), r.pageSize(100))), "TotalCount", all.size());
    }

    JsonObject priceRange(Req r) {
        double min = Double.MAX_VALUE, max = 0;
        for (ShopState.Item it : st.data.items) {
            double p = st.effectivePrice(it);
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        if (min == Double.MAX_VALUE) min = 0;
        ShopState.Filter price = null;
        for (ShopState.Filter f : st.data.filters) if (f.type == 2) price = f;
        return with(ok(r, OK), "Response", Json.obj("Id", price == null ? 0 : price.id, "Filter", price == null ? "P" : price.flag,
                "MinValue", Math.floor(min), "MaxValue", Math.ceil(max)));
    }

    // ---- product details and reviews ----

    JsonObject itemDetails(Req r) {
        ShopState.Item it = st.itemById.get(r.i("ItemId", 0));
        if (it == null) return fail(r, NO_ITEM);
        ShopState.Offer o = st.offerOf(it);
        ShopState.Brand brand = ShopState.byId(st.data.brands, it.brandId);
        List<ShopState.Review> reviews = new ArrayList<>();
        for (ShopState.Review rv : st.reviews) if (rv.itemId == it.id) reviews.add(rv);
        Collections.reverse(reviews);
        double avg = reviews.stream().mapToInt(x -> x.rating).average().orElse(0);
        boolean reviewed = r.acct != null && reviews.stream().anyMatch(x -> x.accountId == r.acct.id);
        List<ShopState.CartLine> cart = st.peekCart(r.acct, r.trim("DeviceSessionId").isEmpty() ? r.trim("UniqueId") : r.trim("DeviceSessionId"));
        JsonObject detail = Json.obj("Id", it.id, "ItemName", it.name(r.lang), "BrandId", it.brandId, "BrandName", brand == null ? "" : brand.name(r.lang),
                "CategoryId", it.categoryId, "GroupId", it.groupId, "Price", Json.money(it.price),
                "OfferType", o == null ? 0 : o.type, "Offer", o == null ? "0" : Json.offerValue(o.type, o.value),
                "OfferPrice", Json.money(st.effectivePrice(it)), "ItemDescription", it.description(r.lang), "InfoCare", it.care(r.lang),
                "CanCustomRequest", it.canCustomRequest, "CanWriteReview", !reviewed, "IsSizeGuideAvailable", it.sizeGuide,
                "BaseUrlCms", cmsBase(r), "IsWishList", r.acct != null && st.wishlistOf(r.acct).contains(it.id),
                "ProductDetailUrl", r.base + "product/" + it.id,
                "TotalRating", String.format(Locale.US, "%.1f", avg), "TotalReview", String.valueOf(reviews.size()));
        List<JsonObject> images = new ArrayList<>();
        for (int i = 0; i < it.images.size(); i++) {
            String n = it.images.get(i);
            images.add(Json.obj("IsDefault", i == 0, "ProductImage", img(r, n), "ProductImageBig", imgSized(r, n, "big"),
                    "ProductImageSmall", imgSized(r, n, "small")));
        }
        List<JsonObject> sizes = new ArrayList<>();
        for (ShopState.ItemSize s : it.sizes) {
            ShopState.SizeDef def = st.sizeDef(s.sizeId);
            boolean inCart = cart != null && cart.stream().anyMatch(l -> !l.custom && l.itemDetailsId == s.itemDetailsId);
            double base = st.basePrice(it, s);
            sizes.add(Json.obj("ItemDetailId", s.itemDetailsId, "SizeId", s.sizeId, "Size", def == null ? "" : def.name,
                    "IsFreeSize", def != null && def.freeSize, "Qty", Math.max(0, s.qty), "IsAddToCart", !inCart,
                    "SalesPrice", Json.money(base), "OfferType", o == null ? 0 : o.type,
                    "Offer", o == null ? "0" : Json.offerValue(o.type, o.value), "OfferPrice", Json.money(st.effectivePrice(it, base))));
        }
        List<JsonObject> revs = new ArrayList<>();
        for (ShopState.Review rv : reviews) {
            revs.add(Json.obj("Id", rv.id, "CustomerId", rv.accountId, "CustomerName", rv.name, "Rating", rv.rating, "Title", rv.title,
                    "ReviewDescription", rv.text, "ReviewDate", rv.date, "IsMyReview", r.acct != null && rv.accountId == r.acct.id));
        }
        return with(ok(r, OK), "Response", Json.obj("ItemDetailList", detail, "ItemImageList", images, "ItemSizeList", sizes, "ItemReviewList", revs));
    }

    JsonObject writeReview(Req r) {
        if (r.auth == Auth.REFUSED) return expired(r);
        ShopState.Item it = st.itemById.get(r.i("ItemId", 0));
        if (it == null) return fail(r, NO_ITEM);
        String text = r.trim("ReviewDescription"), name = r.trim("Name");
        int rating = r.i("Rating", 0);
        if (text.isEmpty() || rating <= 0) return fail(r, INVALID);
        if (name.isEmpty() && r.acct != null) name = r.acct.name;
        ShopState.Review rv = st.newReview();
        rv.itemId = it.id;
        rv.accountId = r.acct == null ? 0 : r.acct.id;
        rv.name = name;
        rv.title = r.trim("Title");
        rv.text = text;
        rv.rating = Math.min(5, rating);
        return ok(r, REVIEW_OK);
    }
}
