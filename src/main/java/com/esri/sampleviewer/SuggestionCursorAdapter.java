package com.esri.sampleviewer;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

/**
 * The class {@link SuggestionCursorAdapter} creates a new {@link CursorAdapter} to bind the
 * suggestions fetched by the query to the appropriate {@link View}. If the suggestion matches the
 * name of a sample, the sample is passed to the {@link SampleClickedListener} on click of the
 * suggestion row. Otherwise, the suggestion is submitted as the search query.
 */
class SuggestionCursorAdapter extends CursorAdapter {

    private SampleClickedListener mSampleClickedListener;
    private final LayoutInflater mCursorInflater;
    private final SearchView mSearchView;


    /**
     * Constructor for {@link SuggestionCursorAdapter}.
     *
     * @param context the {@link Context} object.
     * @param c the {@link Cursor} with search suggestions.
     * @param flags the {@link CursorAdapter} flags.
     * @param searchView the reference for the {@link SearchView}.
     */
    SuggestionCursorAdapter(Context context, Cursor c, int flags, SearchView searchView) {
        super(context, c, flags);
        this.mSearchView = searchView;
        mCursorInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnSampleClicked(SampleClickedListener sampleClickedListener) {
        this.mSampleClickedListener = sampleClickedListener;
    }

    @Override
    public void bindView(final View view, final Context context, Cursor cursor) {
        // Get the suggestion from the cursor and set it in its TextView
        TextView txtSuggestion = view.findViewById(R.id.suggestionText);
        // Reads by position, so the projection passed to getSuggestions must have the suggestion
        // text as its third column.
        final String suggestion = cursor.getString(2);
        txtSuggestion.setText(suggestion);

        TextView txtSampleDirection = view.findViewById(R.id.sampleSearchTextView);
        ImageView ivSDKSample = view.findViewById(R.id.sdkSampleIcon);
        ImageView ivSearch = view.findViewById(R.id.searchIcon);
        ImageView ivRightArrow = view.findViewById(R.id.rightArrowIcon);

        // Check for the suggestion in Samples HashMap to set onClick behavior of the row in
        // suggestion list
        if (SampleViewerApplication.getInstance().getSampleHashMap().keySet().contains(suggestion)) {
            ivSDKSample.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            ivRightArrow.setVisibility(View.VISIBLE);
            // for onClick action on suggestion row, get the respective Sample and pass it to
            // the listener
            txtSampleDirection.setText(" - Sample");
            // The listener is replaced on every bind because rows are recycled. setOnSampleClicked
            // must have been called before a sample row is clicked, since the listener is not
            // null-checked.
            view.setOnClickListener(clicked ->
                    mSampleClickedListener.onSampleClick(SampleViewerApplication.getInstance()
                            .getSampleHashMap().get(suggestion)));
        } else {
            // INVISIBLE keeps the icon's space so the text lines up with sample rows, while GONE
            // removes the arrow entirely.
            ivSDKSample.setVisibility(View.INVISIBLE);
            ivSearch.setVisibility(View.VISIBLE);
            ivRightArrow.setVisibility(View.GONE);
            // for onClick action on suggestion row, set the query string of the search view,
            // on selecting the suggestion row, hence the searchView query is set to the
            // corresponding suggestion text
            txtSampleDirection.setText(" - Search");
            // This assumes the context is a CategoryActivity. Passing true submits the query as
            // well as setting it.
            view.setOnClickListener(clicked ->
                    ((CategoryActivity) context).mSearchView
                            .setQuery(txtSuggestion.getText(), true));
        }
    }

    /**
     * Change Cursor to support update the UI with new cursor.
     *
     * @param cursor the {@link Cursor} object.
     */
    @Override public void changeCursor(Cursor cursor) {
        // Unlike the default changeCursor, swapCursor does not close the previous cursor, so
        // whoever held that cursor still owns it.
        super.swapCursor(cursor);
    }

    /**
     * Create a new view if there are no reusable views.
     *
     * @param context the {@link Context} object.
     * @param cursor the {@link Cursor} with search suggestions.
     * @param parent the parent view.
     * @return a new {@link View} with an inflated layout.
     */
    @Override public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mCursorInflater.inflate(R.layout.suggestion_row, parent, false);
    }

    /**
     * A listener interface to listen on click of a sample suggestion in the
     * {@link SuggestionCursorAdapter}.
     */
    public interface SampleClickedListener {
        void onSampleClick(Sample clickedSample);
    }
}
