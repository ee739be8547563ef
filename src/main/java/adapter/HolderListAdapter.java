/*
 * Backs a list view with rows built by subclass-made ItemHolder objects. A new row gets a holder
 * from createHolder, which is stored in the view's tag, and a recycled row reads it back. The
 * holder is then bound to the item from mList at that position.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class HolderListAdapter extends BaseAdapter {

    public final Context mContext;
    /**
     * May be set to null from outside; the count then reads as 0, and addItems adopts the next
     * list it is given.
     */
    public List mList = new ArrayList();

    public HolderListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public final int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public final Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return mList == null ? 0 : position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemHolder holder;
        if (convertView == null) {
            getItemViewType(position);
            holder = createHolder(mContext);
            view = holder.view;
            view.setTag(holder);
        } else {
            view = convertView;
            // Recycled views must come from this adapter, since the tag is cast to ItemHolder.
            holder = (ItemHolder) convertView.getTag();
        }
        holder.bind(mContext, mList.get(position));
        return view;
    }

    public abstract ItemHolder createHolder(Context mContext);

    public final void addItems(List items) {
        if (items == null) {
            return;
        }
        if (mList == null) {
            // The caller's list itself becomes the backing list, so later changes the caller makes
            // to it show in the adapter.
            mList = items;
            notifyDataSetChanged();
        } else {
            mList.addAll(items);
            notifyDataSetChanged();
        }
    }

}
