// Stand-in for the data-binding library's own mapper; the library's adapters bind no layout.
package com.android.databinding.library.baseAdapters;

import a.b.b_2;
import a.b.c_2;

import android.databinding.ViewDataBinding;
import android.view.View;

public class DataBinderMapperImpl extends b_2 {
    @Override
    public ViewDataBinding a(c_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(c_2 component, View[] views, int layoutId) {
        return null;
    }
}
