/*
 * Opens the product list screen for a group when its row is tapped and the network check passes.
 * The row position, group id and English group name go along as intent extras.
 */
package app.drawer.adapter;

import android.content.Intent;
import android.view.View;

import app.prefs.PrefKeys;
import app.prefs.ProductUtils;

import com.android.fashiongathering.dashboard.response.GroupLIstResponse;
import com.android.fashiongathering.products.ProductListActivity;

public final class GroupClickListener implements View.OnClickListener {
  public final GroupAdapter adapter;
  public final int position;
  public final GroupLIstResponse.ResponseCollection group;

  @Override
  public final void onClick(View view) {
    if (ProductUtils.Helpers.isNetworkAvailable(adapter.context, true)) {
      Intent intent = new Intent(adapter.context, ProductListActivity.class);
      PrefKeys.getKEY_POSITION();
      intent.putExtra("KEY_POSITION", position);
      PrefKeys.getKEY_GROUP_ID();
      intent.putExtra("KEY_GROUP_ID", group.getId());

      PrefKeys.getKEY_GROUP_NAME();
      // Unlike the brand listener, there is no emptiness check here; GroupAdapter attaches this
      // listener only to rows whose name is non-null, but an empty name is still sent.
      intent.putExtra("KEY_GROUP_NAME", group.getGroupNameEn());

      adapter.context.startActivity(intent);
    }
  }

  public GroupClickListener(GroupAdapter adapter, int position, GroupLIstResponse.ResponseCollection group) {
    this.adapter = adapter;
    this.position = position;
    this.group = group;
  }
}
