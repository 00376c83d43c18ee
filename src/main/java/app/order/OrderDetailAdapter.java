/*
 * Fills an order's detail list with one row per item line, reading from a list the caller owns.
 * Each bind looks up every view by id and writes size, name, quantity and price. It then builds a
 * two-color status line that ends with the shared date field, tints the status dot from the line's
 * color string and loads the product image. Every row gets a click listener that opens the custom
 * order screen for qualifying lines.
 */
package app.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoaderHolder;
import app.imageloader.ViewIds;
import app.prefs.ProductUtils;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.my_order.OrderDetailsResponse;
import com.fashiongathering.R;

import java.util.List;

public final class OrderDetailAdapter  extends RecyclerView.Adapter{



        /**
         * Used to inflate rows, resolve strings, load images and start activities from the row
         * click listener.
         */
        public final Context context;
        /**
         * Kept by reference, not copied, so the caller's later changes show once the adapter is
         * notified.
         */
        public final List<OrderDetailsResponse.ItemDetail> items;
        /**
         * Printed after the status and the localized "on" word in every status line; while empty,
         * the line ends with that word and a space.
         */
        public String date="";

        public OrderDetailAdapter(Context context, List<OrderDetailsResponse.ItemDetail> result) {
        super();
            this.context = context;
            this.items = result;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderDetailAdapter.DetailViewHolder viewHolder = (OrderDetailAdapter.DetailViewHolder) holder;
            OrderDetailsResponse.ItemDetail p = items.get(position);
            (viewHolder.itemView.findViewById(ViewIds.txt_size)).setVisibility(View.VISIBLE);
            (viewHolder.itemView.findViewById(ViewIds.tv_size)).setVisibility(View.VISIBLE);
            // Size, name, quantity and price are rewritten on every bind; the price has three
            // decimals, so 12.5 shows as "12.500 KD".
            viewHolder.itemView.findViewById(ViewIds.divider_view).setVisibility(View.VISIBLE);
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_size)).setText(p.getSize() );
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_productName)).setText(ProductUtils.Helpers.capitalizeWords(p.getItemName()));
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.tv_qty)).setText(String.valueOf(p.getQty()));
            ((AppCompatTextView) viewHolder.itemView.findViewById(ViewIds.txt_productPrice)).setText( String.format("%.3f",p.getSalesPrice()) + " KD");

            if (!TextUtils.isEmpty(p.getOrderStatus())){
                TextView statusView = viewHolder.itemView.findViewById(ViewIds.order_status);
                String status = String.valueOf(p.getOrderStatus());

                SpannableStringBuilder ssb = new SpannableStringBuilder(status+" "+context.getString(R.string._on)+" "+date);
                // The first status.length()+4 characters are gray and the rest black; for the
                // status "Shipped" (7 characters), characters 0 to 10 are gray and 11 onward
                // black.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#898989")), 0, (status.length()+4), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), status.length() +4, ssb.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                statusView.setText(ssb);
            }

            // The color string must be one Color.parseColor accepts, such as "#RRGGBB", or parsing
            // throws. The dot is tinted only if its background is a shape, gradient or plain color
            // drawable; any other background type is left as it is.
            if(!TextUtils.isEmpty(p.getStatusColor())){
                ImageView imageView=viewHolder.itemView.findViewById(ViewIds.img_circle);
              Drawable background=imageView.getBackground();
                if (background instanceof ShapeDrawable) {
                    // cast to 'ShapeDrawable'
                    ShapeDrawable shapeDrawable = (ShapeDrawable) background;
                    shapeDrawable.getPaint().setColor(Color.parseColor(p.getStatusColor()));
                } else if (background instanceof GradientDrawable) {
                    // cast to 'GradientDrawable'
                    GradientDrawable gradientDrawable = (GradientDrawable) background;
                    gradientDrawable.setColor(Color.parseColor(p.getStatusColor()));
                } else if (background instanceof ColorDrawable) {
                    ColorDrawable colorDrawable = (ColorDrawable) background;
                    colorDrawable.setColor(Color.parseColor(p.getStatusColor()));
                }
            }
            // An empty or null image URL loads nothing and shows the placeholder.
            RequestCreator request = ImageLoaderHolder.Companion.getInstance(context)
                    .load(TextUtils.isEmpty(p.getProductImage()) ? null : p.getProductImage());
            request.placeholder(R.drawable.product_list_placeholder);
            request.into((AppCompatImageView) viewHolder.itemView.findViewById(ViewIds.ivImgProduct), null);
            // A fresh listener replaces the one from the row's previous binding, so a recycled row
            // never opens another line's order.
            viewHolder.itemView.setOnClickListener(new OpenCustomOrderClickListener(this,p));


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView adds the row itself.
            return new OrderDetailAdapter.DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_orderdetail, parent, false));
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

    /**
     * Holds no view references; every bind finds its views on itemView by id.
     */
    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        public DetailViewHolder(View itemView) {
            super(itemView);
        }
    }

}
