/*
 * Lists saved accounts in swipeable rows, where a tap on a row switches the current account and a
 * swipe-revealed button removes one. onBindViewHolder shows the photo or a default icon and the
 * name, wires both click handlers, and finally hands the swipe layout to mItemManger. Switching
 * moves the IsCurrentUser flag between stored login rows and reloads the dashboard. Removing asks
 * for confirmation and calls the unregister endpoint, then clears that user's tables. It then
 * either picks a new current user or restarts MainActivity, and finally asks the fragment to
 * reload.
 */
package com.bravonia.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.DB.BRAVONIA_DB;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.ManageAccountFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.ManageAccData;
import com.bravonia.response.RegisterResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManageAccountsAdapter extends RecyclerSwipeAdapter<ManageAccountsAdapter.ViewHolder> {
    List<ManageAccData> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Tracks the rows' swipe layouts: bindView at the end of onBindViewHolder registers each row,
     * and the delete callback uses it to remove and close layouts.
     */
    protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    MainActivity mActivity;
    ManageAccountFragment mf;
    /**
     * Decoded once in the constructor and shared by every row as the fallback picture.
     */
    Bitmap icon = null;
    boolean isOpenSwipeLayout = false;

    public ManageAccountsAdapter(MainActivity mActivity, List<ManageAccData> list, ManageAccountFragment mf) {
        this.list = list;
        this.mf = mf;
        this.mActivity = mActivity;
        icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_user_default);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the reference, not the items, so the delete callback later removes from whichever
     * list was set last.
     */
    public void addData(List<ManageAccData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_account, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            String str_img = list.get(position).getPhoto();
            // Only a non-empty photo string is decoded. Otherwise, or if decoding gives null,
            // ivUser shows the default icon.
            holder.ivUser.setImageBitmap(icon);
            if (str_img != null && str_img.toString().length() > 0) {
                // Any exception thrown while decoding is caught below, so the default icon set
                // just before stays in place.
                Bitmap bitmap = mf.common_methods.StringToBitMap(str_img);
                if (bitmap != null) {
                    holder.ivUser.setImageBitmap(bitmap);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try keeps a failure while loading the photo from skipping the listeners and
        // the name.
        try {

            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Clears the flag on the current login row first, then sets it on the
                        // stored row whose UserId matches the tapped entry. If that lookup or save
                        // throws, the catch ends the switch after the old row's flag has already
                        // been saved.
                        Login_Response_Table oldUser = Common_Methods.getLoginUser(mActivity);
                        oldUser.setIsCurrentUser(false);
                        oldUser.save();

                        Login_Response_Table user = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                        user.setIsCurrentUser(true);
                        user.save();
                        // The back stack is emptied before the dashboard is pushed, and
                        // setUserData then refreshes the activity's user details for the newly
                        // flagged account.
                        mActivity.clearBackStackFragmets();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                        mActivity.setUserData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // Both branches give the same text for an empty name, because trimming it changes
            // nothing. A null name throws and is caught below, which also skips setting the delete
            // listener for that row.
            holder.tvUserName.setText((list.get(position).getName().isEmpty()) ? list.get(position).getName() : list.get(position).getName().trim());

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setMessage("Are you sure you want to remove this account?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Connectivity is checked before any request is made; when offline, a
                            // second dialog says removal needs the network and no data is changed.
                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                final Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                                methods.isProgressShow(mActivity);

                                String mUserId = list.get(position).getUserId();
                                // The unregister request sends this row's user id together with
                                // the registration token saved in preferences.
                                String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);

                                // Both callbacks hide the progress shown above; only success
                                // changes local data.
                                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Login_User_UnRegister(mUserId, token, new Callback<RegisterResponse>() {
                                    @Override
                                    public void success(RegisterResponse registerResponse, Response response) {
                                        // Local tables are cleared for the removed user id before
                                        // the accounts that are still logged in are queried.
                                        BRAVONIA_DB.truncateAllTable(mActivity, list.get(position).getUserId());
                                        methods.isProgressHide();

                                        // If the current account was removed and others are still
                                        // not logged out, the first one found becomes current. If
                                        // none remain, MainActivity is started again and this one
                                        // finishes.
                                        List<Login_Response_Table> logoutUserList = new Select().from(Login_Response_Table.class).
                                                where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
                                        if (logoutUserList != null) {
                                            if (logoutUserList.size() > 0) {
                                                // An empty UserId from getLoginUser is taken to mean
                                                // that no current user is left, so the row
                                                // querySingle returns among those not logged out
                                                // becomes current.
                                                if (Common_Methods.getLoginUser(mActivity).getUserId().isEmpty()) {
                                                    Login_Response_Table user = new Select().from(Login_Response_Table.class).
                                                            where(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
                                                    user.setIsCurrentUser(true);
                                                    user.save();
                                                }

                                                mActivity.setUserData();
                                            } else {
                                                //Logout
                                                Intent i = new Intent(mActivity, MainActivity.class);
                                                mActivity.startActivity(i);
                                                mActivity.finish();
                                            }
                                        } else {
                                            //Logout
                                            Intent i = new Intent(mActivity, MainActivity.class);
                                            mActivity.startActivity(i);
                                            mActivity.finish();
                                        }

                                        // These steps run after every branch, even after finish().
                                        // They remove the list item at the position captured at
                                        // bind time, drop and close the swipe layouts, and then
                                        // have the fragment reload its data.
                                        list.remove(position);
                                        mItemManger.removeShownLayouts(holder.swipe);
                                        mItemManger.closeAllItems();
                                        mf.loadData();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage("You are currently offline. An internet connection is required to remove accounts.");
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alert = builder.create();
                                alert.show();
                            }
                            // The confirmation dialog closes right away in both branches; the
                            // request carries on through its callback.
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside both try blocks, so every row is registered with the swipe manager even
        // when binding its content failed.
        mItemManger.bindView(holder.swipe, position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every position returns the same id, the SwipeLayout that the holder's swipe field is
        // bound to.
        return R.id.swipe;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.swipe)
        SwipeLayout swipe;
        @Bind(R.id.delete)
        Button delete;
        @Bind(R.id.ivUser)
        SimpleDraweeView ivUser;
        @Bind(R.id.llUser)
        LinearLayout llUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
