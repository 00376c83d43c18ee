/*
 * Shows saved addresses as RecyclerView rows and sends each row's options menu back to the hosting
 * activity. The activity passed to the constructor is also the AddressActionListener. Callers fill
 * the public items list and notify the adapter themselves. Binding fills a row from its
 * ResponseCollection and attaches a MoreClickListener to the more icon. That listener calls
 * showOptionsMenu, whose menu either asks the listener to delete or set the default, or starts
 * AddNewAddressActivity to edit the address.
 */
package app.address.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import com.android.fashiongathering.address.AddNewAddressActivity;
import com.android.fashiongathering.address.GetAddressResponse;
import com.fashiongathering.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Used both to inflate rows and to read the house, office and apartment label strings.
     */
    public BaseActivity context;
    /**
     * Same object as context, cast in the constructor; the menu handlers throw a
     * NullPointerException if this field is later set to null.
     */
    public AddressActionListener listener;
    /**
     * Read by position on every bind; it starts empty, so no rows appear until a caller fills it
     * and notifies the adapter.
     */
    public ArrayList<GetAddressResponse.ResponseCollection> items = new ArrayList<>();

    /**
     * The activity must implement AddressActionListener, otherwise this cast throws
     * ClassCastException.
     */
    public AddressAdapter(BaseActivity context) {
        this.context = context;
        listener = (AddressActionListener) context;
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        GetAddressResponse.ResponseCollection collection = items.get(position);
        // Both branches set visibility explicitly, so a recycled row that showed the badge for a
        // default address loses it when bound to a non-default one.
        if (collection.getIsdefault()) {
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            TextView tvDefault = (AppCompatTextView) itemView.findViewById(ViewIds.tvDefault);
            Intrinsics.checkNotNullExpressionValue(tvDefault, "holder.itemView.tvDefault");
            tvDefault.setVisibility(View.VISIBLE);
        } else {
            View itemView2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
            TextView tvDefault2 = (AppCompatTextView) itemView2.findViewById(ViewIds.tvDefault);
            Intrinsics.checkNotNullExpressionValue(tvDefault2, "holder.itemView.tvDefault");
            tvDefault2.setVisibility(View.GONE);
        }

        View itemView3 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView3, "holder.itemView");
        AppCompatTextView tvUserName = itemView3.findViewById(ViewIds.tvUserName);
        Intrinsics.checkNotNullExpressionValue(tvUserName, "holder.itemView.tvUserName");
        tvUserName.setText(collection.getName());

        View itemView4 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView4, "holder.itemView");
        AppCompatTextView tvAddress = itemView4.findViewById(ViewIds.tvAddress);
        Intrinsics.checkNotNullExpressionValue(tvAddress, "holder.itemView.tvAddress");
        tvAddress.setText(collection.getAddress());

        View itemView5 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView5, "holder.itemView");
        AppCompatTextView tvAddressCity = itemView5.findViewById(ViewIds.tvAddressCity);
        Intrinsics.checkNotNullExpressionValue(tvAddressCity, "holder.itemView.tvAddressCity");
        // String.valueOf and append print a null field as the text null; city A, governorate B and
        // country C give A , B, C.
        tvAddressCity.setText(new StringBuilder().append(String.valueOf(collection.getCity())).append(" , ").append(collection.getGovernorate()).append(", ").append(collection.getCountry()).toString());

        View itemView6 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView6, "holder.itemView");
        AppCompatTextView tvMobileNo = itemView6.findViewById(ViewIds.tvMobileNo);
        Intrinsics.checkNotNullExpressionValue(tvMobileNo, "holder.itemView.tvMobileNo");
        // Dial code and number are joined with a dash, so 965 and 5551234 show as 965 - 5551234;
        // an empty or null dial code is not left out here.
        tvMobileNo.setText(new StringBuilder().append(collection.getDialcode()).append(" - ").append(collection.getMobileNo()).toString());

        // The listener captures this bind's position and item, and each bind replaces the listener
        // left on the recycled icon.
        View itemView7 = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView7, "holder.itemView");
        ((AppCompatImageView) itemView7.findViewById(ViewIds.ivMore)).setOnClickListener(new MoreClickListener(this, holder, position, collection));

        TextView tvAddressType;
        // Type codes map 1 to house, 3 to office and 2 to apartment; null or any other code falls
        // through every check to the hidden label.
        Integer type = collection.getType();
        if (type == null || type.intValue() != 1) {
            if (type == null || type.intValue() != 3) {
                if (type == null || type.intValue() != 2) {
                    View itemView11 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView11, "holder.itemView");
                    tvAddressType = (AppCompatTextView) itemView11.findViewById(ViewIds.tvAddressType);
                    Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                    // This branch hides the label; the labelled branches set it back to visible,
                    // because a recycled row may have been hidden here.
                    tvAddressType.setVisibility(View.GONE);
                } else {
                    View itemView10 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView10, "holder.itemView");
                    tvAddressType = (AppCompatTextView) itemView10.findViewById(ViewIds.tvAddressType);
                    Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                    tvAddressType.setText(context.getString(R.string.apartment));
                    tvAddressType.setVisibility(View.VISIBLE);
                }
            } else {
                View itemView9 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView9, "holder.itemView");
                tvAddressType = (AppCompatTextView) itemView9.findViewById(ViewIds.tvAddressType);
                Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
                tvAddressType.setText(context.getString(R.string.office));
                tvAddressType.setVisibility(View.VISIBLE);
            }
        } else {
            View itemView8 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView8, "holder.itemView");
            tvAddressType = (AppCompatTextView) itemView8.findViewById(ViewIds.tvAddressType);
            Intrinsics.checkNotNullExpressionValue(tvAddressType, "holder.itemView.tvAddressType");
            tvAddressType.setText(context.getString(R.string.house));
            tvAddressType.setVisibility(View.VISIBLE);
        }

        // A do-nothing listener makes the row clickable and replaces any earlier row listener, so
        // tapping the row does nothing and only the more icon acts.
        holder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
        // attachToRoot is false so the RecyclerView adds the row itself, while passing parent
        // keeps the layout's width and height parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_address_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(cont…      false\n            )");
        return new AddressViewHolder(inflate);
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public AddressViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }
    }

    /**
     * Implemented by the hosting activity; delete receives the item and an index, set default
     * receives only the address id.
     */
    public interface AddressActionListener {
        void deleteAddress(GetAddressResponse.ResponseCollection responseCollection, int i);

        void setDefaultAddress(int i);
    }

    /**
     * Builds a new popup anchored to this row's more icon on every call; MoreClickListener
     * supplies the item looked up at click time and the default flag of the item captured at bind
     * time.
     */
    public final void showOptionsMenu(AddressViewHolder holder, GetAddressResponse.ResponseCollection collection, int position, boolean isDefault) {
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        PopupMenu popupMenu = new PopupMenu(context, (AppCompatImageView) itemView.findViewById(ViewIds.ivMore));
        popupMenu.inflate(R.menu.address_options_menu);
        // The default address cannot be set as default again, so its first menu entry is hidden
        if (isDefault) {
            MenuItem item = popupMenu.getMenu().getItem(0);
            Intrinsics.checkNotNullExpressionValue(item, "popupMenu.menu.getItem(0)");
            item.setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Ids are checked in order: delete, then set default, then update; any other id
                // does nothing.
                int itemId = menuItem.getItemId();
                if (itemId != R.id.itemDelete) {
                    if (itemId != R.id.itemSetDefault) {
                        if (itemId == R.id.itemUpdate) {
                            Intent intent = new Intent(AddressAdapter.this.context, AddNewAddressActivity.class);
                            intent.putExtra("ADDRESS_DATA", collection);
                            BaseActivity baseActivity = AddressAdapter.this.context;
                            if (baseActivity == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // The activity starts the edit screen, so the result arrives in the
                            // activity's onActivityResult under request code 1011, not in the
                            // adapter.
                            baseActivity.startActivityForResult(intent, 1011);
                        }
                    } else {
                        // Set default passes the address id rather than the row position.
                        int id = collection.getId();
                        AddressActionListener listener = AddressAdapter.this.listener;
                        if (listener != null) {
                            listener.setDefaultAddress(id);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                } else {
                    AddressActionListener listener2 = AddressAdapter.this.listener;
                    if (listener2 != null) {
                        listener2.deleteAddress(collection, position);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // Returning false reports the click to the PopupMenu as not consumed.
                return false;
            }
        });
        popupMenu.show();
    }


    @Override
    public int getItemCount() {
        // The count follows items directly, so list changes appear only after the caller notifies
        // the adapter.
        return items.size();
    }
}
