/*
 * Click listener that forwards each click to a shared callback with a fixed index captured at
 * construction, so one callback can tell many views apart.
 */
package app.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final OnIndexedClickCallback callback;
    public final int index;

    public IndexedClickListener(OnIndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        this.callback.onIndexedClick(this.index, view);
    }

    public interface OnIndexedClickCallback {
        void onIndexedClick(int i, View view);
    }
}
