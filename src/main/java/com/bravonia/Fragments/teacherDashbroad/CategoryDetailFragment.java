/*
 * Shows one class division's category-wise strength as a list of category rows with male, female
 * and total counts, plus a summary line holding the sums over all rows. The caller hands over the
 * title and the row list through the two-argument setArguments before the view is created.
 * onCreateView then binds the views, sums the counts, attaches the adapter and sets the title. The
 * nested adapter reads that same list object to fill each row's four text views.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.response.categorywisestrength.CategorywiseStrengthResponse.ClassDivisionList.CategorywiseStrengthList;

import java.util.ArrayList;
import java.util.List;

public class CategoryDetailFragment extends BaseFragment
{
    @Bind(R.id.actvTotMale)
    AppCompatTextView actvTotMale;
    @Bind(R.id.actvtotFemale)
    AppCompatTextView actvtotFemale;
    @Bind(R.id.actvTotTotal)
    AppCompatTextView actvTotTotal;
    @Bind(R.id.rvCategoryList)
    RecyclerView rvCategoryList;
    /**
     * Sums over catList of male, female and total, added up in onCreateView and shown in the
     * summary text views.
     */
    int totMale,totFemale,totTotal;
    /**
     * Rows for one class division as handed in by setArguments; may be null until onCreateView
     * replaces it with an empty list.
     */
    List<CategorywiseStrengthList> catList;
    String title;
    /**
     * Overload separate from Fragment.setArguments(Bundle). It should run before onCreateView,
     * which reads catList directly (without it no rows are shown), and the list is shared by
     * reference with the adapter.
     */
    public void setArguments(String title,List<CategorywiseStrengthList> CategoryList)
    {
        this.title=title;
        catList=CategoryList;
    }

    public CategoryDetailFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_category_detail, container, false);
        ButterKnife.bind(this, view);

        // With no list given, an empty list keeps the loop and the adapter from dereferencing
        // null, so the summary shows 0 and no rows appear.
        if (catList == null) {
            catList = new ArrayList<>();
        }
        // Example: rows (3 male, 2 female, 5 total) and (4, 1, 5) give the summary 7, 3 and 10;
        // total is summed as given, not computed from male plus female.
        for(int i=0;i<catList.size();i++)
        {
            totMale+=catList.get(i).male;
            totFemale+=catList.get(i).female;
            totTotal+=catList.get(i).total;
        }
        rvCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategoryList.setAdapter(new MyCategorySubAdaptor(catList));

        // Concatenating with an empty string turns the int into text; passing the int itself to
        // setText would be read as a string resource id.
        actvTotMale.setText(""+totMale);
        actvtotFemale.setText(""+totFemale);
        actvTotTotal.setText(""+totTotal);
        setTitle(title);
        return view;
    }

    /**
     * Adapter over the list it is given; each position maps to one row showing a category name and
     * its three counts.
     */
    class MyCategorySubAdaptor extends RecyclerView.Adapter<MyCategorySubAdaptor.ViewHolder> {

        List<CategorywiseStrengthList> catList;

        public MyCategorySubAdaptor(List<CategorywiseStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public MyCategorySubAdaptor.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Inflates against the parent with attachToRoot false, so the row takes its layout
            // params from the RecyclerView but is added by the RecyclerView itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_category_list_detail, parent, false);
            return new MyCategorySubAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyCategorySubAdaptor.ViewHolder holder, final int position) {
            holder.actvcategory.setText(catList.get(position).category);
            // The counts are turned into text by string concatenation, as in the summary, rather
            // than handed to setText as ints.
            holder.actvMale.setText(""+catList.get(position).male);
            holder.actvFemale.setText("" + catList.get(position).female);
            holder.actvTotalS.setText(""+catList.get(position).total);
        }

        @Override
        public int getItemCount() {
            return catList.size();
        }
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvCategory)
            AppCompatTextView actvcategory;
            @Bind(R.id.actvMale)
            AppCompatTextView actvMale;
            @Bind(R.id.actvFemale)
            AppCompatTextView actvFemale;
            @Bind(R.id.actvTotalS)
            AppCompatTextView actvTotalS;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four @Bind fields from the row view through the ViewHolder's binder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
