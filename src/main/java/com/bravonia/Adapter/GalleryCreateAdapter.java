/*
 * Shows gallery albums as square grid tiles, each half the device width, with the album name and a
 * downsized cover image. Tapping a tile saves the album id and name to preferences and opens that
 * album's fragment. Tapping the delete area asks for confirmation, then posts the delete to the
 * web API. On status "1" it removes the row from the local DB table, re-reads the current user's
 * albums and swaps them in through addData. deviceWidth is read once in the constructor and sizes
 * both the tile layout and the image decode.
 */
package com.bravonia.Adapter;

import android.content.DialogInterface;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.DeleteAlbumResponse;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {
	/**
	 * Row positions index straight into this list; addData replaces it wholesale.
	 */
	List<GalleryData_Table> list = new ArrayList<>();
	/**
	 * Halved for both tile size and decode size, e.g. 1080 gives 540x540 tiles.
	 */
	int deviceWidth = 0;

	MainActivity mActivity;
	/**
	 * Overwritten from the logged-in user on each delete click before the dialog opens.
	 */
	String OrgGroupId = "";
	String AlbumId = "";
	public boolean isGrid = false;
	public GalleryCreateAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
		this.list = list;
		this.mActivity = mActivity;
		deviceWidth = Methods.getWidth(mActivity);
	}



	/**
	 * Defers to the base class, which returns 0, so every row shares one view type.
	 */
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	/**
	 * Keeps the caller's list reference rather than a copy, and redraws every row.
	 */
	public void addData(List<GalleryData_Table> list1) {
		list = list1;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false so the RecyclerView attaches the row itself, but the parent still
		// supplies the layout params that ViewHolder casts.
		View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false);
		ViewHolder holder = new ViewHolder(convertView);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// Any exception while binding is only printed, which can leave the row partly bound.
		try {
			holder.rl_delete.setVisibility(View.VISIBLE);
			holder.rl_delete.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					Login_Response_Table registration = Common_Methods.getLoginUser(mActivity);
					OrgGroupId=registration.getOrgGroupId();
					mActivity.common_methods.showAlertDialog(mActivity, null,
							mActivity.getString(R.string.okay),
							mActivity.getString(R.string.cancel),
							mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {

									// Sends the album id at the position captured when this row
									// was bound, along with that same position.
									getDeleteAlbum(OrgGroupId,list.get(position).getId(),position);
								}
							}, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
								}
							});
				}
			});

			// A null name shows as empty text.
			String CategoryName = list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim();
			holder.tvTitle.setText(CategoryName);

			String imgUrl = list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim();
			Uri imageUri = Uri.parse(imgUrl);

			holder.ivGallery.setImageURI(imageUri);

			// Decodes at the tile's own half-width square size instead of the full image size.
			ImageRequest request =
					ImageRequestBuilder.newBuilderWithSource(imageUri)
							.setResizeOptions(new ResizeOptions(deviceWidth / 2, deviceWidth / 2))
							.build();
			PipelineDraweeController controller = (PipelineDraweeController)
					Fresco.newDraweeControllerBuilder()
							.setOldController(holder.ivGallery.getController())
							.setImageRequest(request)
							.build();
			holder.ivGallery.setController(controller);

			holder.rlMain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The id and trimmed name are saved before the fragment is pushed, matching
					// the values passed to newInstance.
					MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
					MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
					mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment.newInstance(list.get(position).getId(), list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim(), list.get(position).getScopeSourceTypeId()), 3);
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Non-static inner class, so it can read the adapter's deviceWidth.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		@Bind(R.id.rl_delete)
		RelativeLayout rl_delete;

		@Bind(R.id.tvTitle)
		TextView tvTitle;

		@Bind(R.id.ivGallery)
		SimpleDraweeView ivGallery;

		@Bind(R.id.rlMain)
		RelativeLayout rlMain;

		public ViewHolder(View itemView) {
			super(itemView);
			// Must run before rlMain is touched below.
			ButterKnife.bind(this, itemView);

			// This cast holds only when the RecyclerView uses a GridLayoutManager; any other
			// layout manager makes the constructor throw a ClassCastException.
			GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
			layoutParams.width = deviceWidth / 2;
			layoutParams.height = deviceWidth / 2;
			rlMain.setLayoutParams(layoutParams);

		}
	}


	// Delete
	void getDeleteAlbum(String OrgGroupId,String AlbumId,final int pos) {
		// When offline no request is sent; it only hides the progress and shows a snackbar.
		if (ConnectionUtil.isInternetAvailable(mActivity)) {
			// Both the success and failure callbacks hide this progress indicator.
			mActivity.methods.isProgressShow(mActivity);
			JsonObject jsonObject = new JsonObject();
			jsonObject.addProperty("OrgGroupId", OrgGroupId);
			jsonObject.addProperty("AlbumId", AlbumId);
			WebApiClient.getInstance(mActivity).getWebApi().deleteGallaryAlbum(
					jsonObject, new Callback<DeleteAlbumResponse>() {
						@Override
						public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
							Login_Response_Table orgSettings = Common_Methods.getLoginUser(mActivity);
							// The status id is compared as the string "1"; local rows change only
							// on that value.
							if((deleteAlbumResponse.getStatusId()).equals("1")) {

								// Removes the local row that matches both the user id and the
								// album id of the item at pos.
								new Delete().from(GalleryData_Table.class)
										.where(GalleryData_Table_Table.UserId.eq(list.get(pos).getUserId()))
										.and(GalleryData_Table_Table.Id.eq(list.get(pos).getId())).query();

								Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);
								// Re-reads all albums of the logged-in user from the local table,
								// and addData then redraws the grid with them.
								List<GalleryData_Table> list1 = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(loginResponse.getUserId())).queryList();
								addData(list1);
							}
							// The server's status text is shown whatever the status was.
							mActivity.methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
							mActivity.methods.isProgressHide();
						}

						@Override
						public void failure(RetrofitError error) {
							mActivity.methods.isProgressHide();
							// The error is handed to the activity's handler after the progress is
							// hidden.
							mActivity.errorType(error);
						}
					});
		} else {
			mActivity.methods.isProgressHide();
			mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}
}
