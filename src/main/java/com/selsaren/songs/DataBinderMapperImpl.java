/*
 * Resolves a layout resource to its data-binding class. A static table turns each of ten layout
 * resource ids into a small local number, and getDataBinder switches on that number, checks the
 * root view's tag and constructs the matching binding. Layouts missing from the table give null,
 * so the lookup can fall through to the dependency mapper listed by collectDependencies. A tag
 * that does not match the expected layout variant throws instead of binding the wrong views.
 */
package com.selsaren.songs;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.FormBindingImpl;
import app.databinding.AdDialogBinding;
import app.databinding.ArtistItemBinding;
import app.databinding.FavoritesBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MoreAppsBinding;
import app.databinding.MusicLayoutBindingImpl;
import app.databinding.PlaylistItemBinding;
import app.databinding.SongItemBinding;
import app.databinding.SongListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves
   * 0 to mean "not in this table".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;
  private static final int LAYOUT_ACTIVITYMUSICLAYOUT = 2;
  private static final int LAYOUT_ACTIVITYWEB = 3;
  private static final int LAYOUT_EXITDAILOG = 4;
  private static final int LAYOUT_FAVLISTITEMVIEWHOLDER = 5;
  private static final int LAYOUT_FAVOURITELISTFRAGMENT = 6;
  private static final int LAYOUT_MOREAPPLISTITEMVIEWHOLDER = 7;
  private static final int LAYOUT_MOREMUSICAPPLISTFRAGMENT = 8;
  private static final int LAYOUT_MUSICLISTITEMVIEWHOLDER = 9;
  private static final int LAYOUT_SONGLISTFRAGMENT = 10;

  /**
   * Initial capacity matches the ten entries added below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(10);

  static {
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_music_layout, LAYOUT_ACTIVITYMUSICLAYOUT);
    layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(R.layout.exit_dailog, LAYOUT_EXITDAILOG);
    layoutIds.put(R.layout.fav_list_item_viewholder, LAYOUT_FAVLISTITEMVIEWHOLDER);
    layoutIds.put(R.layout.favourite_list_fragment, LAYOUT_FAVOURITELISTFRAGMENT);
    layoutIds.put(R.layout.more_app_list_item_viewholder, LAYOUT_MOREAPPLISTITEMVIEWHOLDER);
    layoutIds.put(R.layout.more_music_app_list_fragment, LAYOUT_MOREMUSICAPPLISTFRAGMENT);
    layoutIds.put(R.layout.music_list_item_viewholder, LAYOUT_MUSICLISTITEMVIEWHOLDER);
    layoutIds.put(R.layout.song_list_fragment, LAYOUT_SONGLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.song_list_fragment maps to 10, while an unlisted layout maps to 0 and
    // skips straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root is an error for a listed layout; for an unlisted layout the tag is never
      // read.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag of layout variant 0, so "layout/favourite_list_fragment_0"
      // yields a FavoritesBinding. Any other tag throws IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        // Binding class names do not always echo the layout names (activity_web maps to
        // FormBindingImpl, exit_dailog to AdDialogBinding), so check this switch rather than
        // guessing from names.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICLAYOUT: {
          if("layout/activity_music_layout_0".equals(tag)) {
            return new MusicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new FormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_EXITDAILOG: {
          if("layout/exit_dailog_0".equals(tag)) {
            return new AdDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_dailog is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVLISTITEMVIEWHOLDER: {
          if("layout/fav_list_item_viewholder_0".equals(tag)) {
            return new SongItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_list_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITELISTFRAGMENT: {
          if("layout/favourite_list_fragment_0".equals(tag)) {
            return new FavoritesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for favourite_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREAPPLISTITEMVIEWHOLDER: {
          if("layout/more_app_list_item_viewholder_0".equals(tag)) {
            return new PlaylistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_app_list_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREMUSICAPPLISTFRAGMENT: {
          if("layout/more_music_app_list_fragment_0".equals(tag)) {
            return new MoreAppsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for more_music_app_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MUSICLISTITEMVIEWHOLDER: {
          if("layout/music_list_item_viewholder_0".equals(tag)) {
            return new ArtistItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for music_list_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGLISTFRAGMENT: {
          if("layout/song_list_fragment_0".equals(tag)) {
            return new SongListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base-adapters mapper is returned as the only dependency and is
    // asked for layouts this class does not resolve.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
