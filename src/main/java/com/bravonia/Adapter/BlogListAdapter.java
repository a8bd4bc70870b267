/*
 * Lists blogs in a RecyclerView using the row_blogs layout, showing each blog's trimmed title and
 * creation time. Tapping a row stores that blog's id in preferences under "BlogId" and pushes a
 * BlogDetailFragment built for the same id.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.Blog.BlogDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.BlogList;

import java.util.ArrayList;
import java.util.List;

public class BlogListAdapter extends RecyclerView.Adapter<BlogListAdapter.ViewHolder> {
    /**
     * Shares the caller's list by reference; addData swaps in a new one.
     */
    List<BlogList> list = new ArrayList<>();
    MainActivity mActivity;


    public boolean isGrid = false;

    public BlogListAdapter(MainActivity context, List<BlogList> list) {
        this.list = list;
        mActivity = context;

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<BlogList> list) {
        // Replaces the list and redraws every row.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1 = inflater.inflate(R.layout.row_blogs, parent, false);
        viewHolder = new ViewHolder(v1);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // The title is trimmed before display. A null title throws here and is caught below,
            // leaving the row unfilled.
            holder.blogTitle.setText(list.get(position).getTitle().trim());
            holder.tvDateTime.setText(list.get(position).getBlogCreatedDateTime());

            // The listener is attached to llMain, so a tap anywhere on that layout opens the blog.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The blog id is saved to preferences before the detail fragment is pushed, so
                    // it is stored by the time the fragment starts.
                    MyPreferences.setPref(mActivity, "BlogId", list.get(position).getBlogId());
                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(list.get(position).getBlogId()), 3);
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
     * Holds one blog row's views, bound in the constructor before any bind call.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvDateTime)
        AppCompatTextView tvDateTime;

        @Bind(R.id.blogTitle)
        AppCompatTextView blogTitle;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.cardView)
        CardView cardView;




        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
