/*
 * Maps the app's five data-bound layouts to their binding classes. layoutIds first turns a layout
 * resource id into a small index. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the binding is built. Layouts missing from the table give null,
 * and collectDependencies adds the base-adapters mapper from the data binding library.
 */
package com.pelnetia.summarizer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityAdvancedSumBindingImpl;
import databinding.ActivityIntroBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityProductBindingImpl;
import databinding.ActivityRewardBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values 1 to 5 choose the case in b; the capacity matches the
   * five entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_advanced_sum, 1);
    layoutIds.put(R.layout.activity_intro, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_product, 4);
    layoutIds.put(R.layout.activity_reward, 5);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int localizedLayoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why only values above 0 are
    // handled.
    int layoutId = layoutIds.get(localizedLayoutId);
    if(layoutId > 0) {
      Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.activity_main maps to 3, and its root must carry the tag
      // "layout/activity_main_0"; any other tag throws IllegalArgumentException naming the tag
      // received.
      switch(layoutId) {
        case 1: {
          if ("layout/activity_advanced_sum_0".equals(tag)) {
            return new ActivityAdvancedSumBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_advanced_sum is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/activity_reward_0".equals(tag)) {
            return new ActivityRewardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_reward is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // For several root views only the first view's tag is checked, and this method returns null in
    // every case.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
