/*
 * Flattens sections from a data source into one ListView position space: each section is an
 * optional header, then its rows, then an optional footer. indexPathForPosition maps a flat
 * position back to a type, section and row. getCount, getItemViewType, getView, isEnabled and
 * onItemClick all query the data source anew, so nothing is cached and changes show on the next
 * layout. Taps arrive only if this adapter is also set as the list's item click listener, and only
 * cell taps reach clickListener.
 */
package com.syravan.fts.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.syravan.fts.util.LogUtil;

/**
 * 分组列表适配器
 */

public class SectionListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * These values are returned by getItemViewType, so they must stay within 0 to
     * getViewTypeCount() - 1, which here is 0 to 2.
     */
    public static final int TYPE_CELL = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    private static final String TAG = "SectionListAdapter";

    private OnSectionListViewClickListener clickListener;
    private SectionListViewDataSource dataSource;

    public SectionListAdapter(OnSectionListViewClickListener clickListener,
                              SectionListViewDataSource dataSource) {
        this.clickListener = clickListener;
        this.dataSource = dataSource;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past every section leaves the IndexPath fields at their default 0. It is then
        // handled as a cell at section 0, row 0.
        IndexPath indexPath = indexPathForPosition(position);
        LogUtil.d(TAG, "onItemClick: ");
        if (indexPath.type == TYPE_CELL) {
            // 若type > 0，代表点击的是头或尾
            if (clickListener != null) {
                clickListener.onListItemClick(parent, view, indexPath.section, indexPath.row);
            }
        }
    }

    public interface OnSectionListViewClickListener {
        void onListItemClick(AdapterView<?> adapterView, View view, int section, int position);
    }

    public interface SectionListViewDataSource {

        int numberOfSectionsInListView();

        boolean hasHeaderInSection(int section);

        boolean hasFooterInSection(int section);

        int numberOfRowsInSection(int section);

        View headerViewOfListView(View convertView, ViewGroup parent, int section);

        View footerViewOfListView(View convertView, ViewGroup parent, int section);

        View itemViewOfListView(View convertView, ViewGroup parent, int section, int row);

    }

    @Override
    public int getCount() {
        int count = 0;
        // Example: section 0 has a header and 3 rows, and section 1 has 2 rows and a footer. The
        // count is 1 + 3 + 2 + 1 = 7.
        for (int i = 0; i < dataSource.numberOfSectionsInListView(); i++) {
            count += dataSource.numberOfRowsInSection(i);
            if (dataSource.hasHeaderInSection(i)) count++;
            if (dataSource.hasFooterInSection(i)) count++;
        }
        return count;
    }

    private class IndexPath {
        int type; // 0:cell 1:header 2:footer
        int section;
        int row;
    }

    /**
     * Walks the sections in order, so each call costs time linear in the number of sections. With
     * the example from getCount, position 5 first skips section 0, which covers positions 0 to 3,
     * so countPosition becomes 4. In section 1, sectionFooter = 4 + 0 + 2 = 6, and 5 falls in the
     * cell range 4 to 5, giving row 5 - 4 = 1.
     */
    public IndexPath indexPathForPosition(int position) {
        IndexPath indexPath = new IndexPath();
        int countPosition = 0;
        for (int i = 0; i < dataSource.numberOfSectionsInListView(); i++) {
            int sectionHeader = countPosition;

            int hasHeader = dataSource.hasHeaderInSection(i) ? 1 : 0;
            int cellNumber = dataSource.numberOfRowsInSection(i);
            int hasFooter = dataSource.hasFooterInSection(i) ? 1 : 0;
            int sectionFooter = sectionHeader + hasHeader + cellNumber;
            int sectionLen = hasHeader + cellNumber + hasFooter;

            if (position < sectionHeader || position >= sectionHeader + sectionLen) {
                // the position is not in current section
                countPosition += sectionLen;
                continue;
            } else {
                // the position is in current section
                indexPath.section = i;
            }

            // When a section has no footer, sectionFooter lies past its last position and the
            // footer branch cannot match. Every in-range position is then caught by the cell or
            // header branch.
            if (position >= sectionHeader + hasHeader && position < sectionFooter) {
                // cell in section
                indexPath.type = TYPE_CELL;
                indexPath.row = position - (sectionHeader + hasHeader);
            } else if (position < sectionHeader + hasHeader) {
                // header
                indexPath.type = TYPE_HEADER;
            } else if (position == sectionFooter) {
                // footer
                indexPath.type = TYPE_FOOTER;
            }
            break;
        }
        return indexPath;
    }

    @Override
    public Object getItem(int position) {
        // Data is reached through the data source by section and row, so no item object or id is
        // exposed per position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the three type constants above, or ListView's view recycling would mix
        // views of different types.
        return 3; // TYPE_HEADER TYPE_FOOTER 和 TYPE_CELL，故返回3
    }

    @Override
    public int getItemViewType(int position) {
        IndexPath indexPath = indexPathForPosition(position);
        return indexPath.type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexPath indexPath = indexPathForPosition(position);
        if (indexPath.type == TYPE_HEADER) {
            // header
            return dataSource.headerViewOfListView(convertView, parent, indexPath.section);
        } else if (indexPath.type == TYPE_FOOTER) {
            // footer
            return dataSource.footerViewOfListView(convertView, parent, indexPath.section);
        } else {
            // cell
            return dataSource.itemViewOfListView(convertView, parent, indexPath.section, indexPath.row);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        IndexPath indexPath = indexPathForPosition(position);
        // Only cells are enabled, so the list treats headers and footers as not selectable.
        return indexPath.type <= TYPE_CELL;
    }

}
