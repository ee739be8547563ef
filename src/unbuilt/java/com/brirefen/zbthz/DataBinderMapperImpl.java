/*
 * A data binding mapper whose a() returns a one-element list holding the base adapters library's
 * DataBinderMapperImpl.
 */
package com.brirefen.zbthz;

import android.util.SparseIntArray;

import androidx.databinding.e_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends e_2 {

  static {
    new SparseIntArray(0);
  }

  @Override
  public final List<e_2> a() {
    List<e_2> library = new ArrayList<e_2>(1);
    library.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return library;
  }
}
