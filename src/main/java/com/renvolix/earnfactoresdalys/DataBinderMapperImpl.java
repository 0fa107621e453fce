/*
 * Maps the activity_main layout to its generated binding class so data binding can inflate it. It
 * checks the root view's tag before building the binding, and it lists the base-adapter mapper as
 * a dependency for layouts it does not know.
 */
package com.renvolix.earnfactoresdalys;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Mapper para mapeamento de layout/ids/tags */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates an R.layout id into a small local index. SparseIntArray.get returns 0 for an
   * unknown key, and both binder methods treat 0 as "not handled here".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_main, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
    
  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
      // For example, R.layout.activity_main maps to 1 and enters the switch, while any other
      // layout id yields 0 and falls through to return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {

              case 1: {
                  // The tag must match exactly, so a root view carrying any other tag gets an
                  // exception instead of a mismatched binding.
                  if ("layout/activity_main_0".equals(tag)) {
                      return new ActivityMainBindingImpl(bindingComponent, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
              }
          }
      }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
      if(views == null || views.length == 0) {
          return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
          }
      }
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
      // Inverse of the tag check above: only the activity_main tag resolves to a layout id, and
      // every other tag gives 0.
      return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
      // Only id 0 has a name here, the "_all" id.
      return localId == 0 ? "_all" : null;
  }
}
