/*
 * Lists news items in a RecyclerView, one card per item from row_blogs, showing the title and
 * creation date. Null titles and dates render as empty text, and titles are trimmed. Tapping a
 * row's llMain layout stores the item's news id in preferences under "NewsId" and pushes a news
 * detail fragment for it through the activity, while addData swaps the whole list and redraws.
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

import com.bravonia.Fragments.News.NewsDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.NewsList;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {

    List<NewsList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public NewsListAdapter(MainActivity mActivity, List<NewsList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the held list instead of appending, and every visible row is rebound.
     */
    public void addData(List<NewsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NewsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_blogs, parent, false);
        // Instantiate a ViewHolder with the new View and return that
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final NewsListAdapter.ViewHolder holder, final int position) {
        // Bind the data at position to the ViewHolder

       try
       {
           // The null check runs before trim, so a missing title shows an empty string instead of
           // throwing, and a title of only spaces also ends up empty.
           holder.blogTitle.setText(list.get(position).getTitle()==null?"":list.get(position).getTitle().trim());
           holder.tvDateTime.setText((list.get(position).getNewsCreatedDateTime()==null?"":list.get(position).getNewsCreatedDateTime()));


           // The click goes on llMain rather than the card, and it uses the position captured at
           // this bind.
           holder.llMain.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v)
               {

                   MyPreferences.setPref(mActivity, "NewsId",list.get(position).getNewsId());
                   // The news id is saved in preferences before the detail fragment is pushed, so
                   // the preference already holds it when that fragment starts.
                   mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(list.get(position).getNewsId()), 3);
               }
           });

       }catch (Exception e)
       {
           // Exceptions while binding are only printed, leaving the row as far as it was filled.
           e.printStackTrace();
       }

    }

    @Override
    public int getItemCount() {
        // Reflects whichever list the constructor or addData last set.
        return list.size();
    }

    // Provide a reference to the views for each data item
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.blogTitle)
        AppCompatTextView blogTitle;
        @Bind(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
        @Bind(R.id.cardView)
        CardView cardView;
        @Bind(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }


    }
}
