/*
 * Checks the app's data binding wiring under Robolectric. Each bound layout is inflated through
 * DataBindingUtil and must produce the expected binding class, with that binding stored on its
 * root view; the splash layout gives null. A second test calls DataBinderMapperImpl directly with
 * a view that has no tag and then one tagged for another layout, and checks the exact exception
 * messages.
 */
package com.selsaren.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.AdDialogBinding;
import app.databinding.ArtistItemBinding;
import app.databinding.FavoritesBinding;
import app.databinding.FormBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MoreAppsBinding;
import app.databinding.MusicLayoutBindingImpl;
import app.databinding.PlaylistItemBinding;
import app.databinding.SongItemBinding;
import app.databinding.SongListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each bound layout inflates into the binding class the app's mapper names; the mapper's tag checks. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void everyBoundLayoutInflatesIntoItsBinding() {
        Context context = RuntimeEnvironment.getApplication();
        // A Material theme is set first so that layouts resolving theme attributes can inflate
        // outside an activity.
        context.setTheme(android.R.style.Theme_Material_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        Object[][] layouts = {
            {R.layout.activity_main, MainActivityBindingImpl.class},
            {R.layout.activity_music_layout, MusicLayoutBindingImpl.class},
            {R.layout.activity_web, FormBindingImpl.class},
            {R.layout.exit_dailog, AdDialogBinding.class},
            {R.layout.fav_list_item_viewholder, SongItemBinding.class},
            {R.layout.favourite_list_fragment, FavoritesBinding.class},
            {R.layout.more_app_list_item_viewholder, PlaylistItemBinding.class},
            {R.layout.more_music_app_list_fragment, MoreAppsBinding.class},
            {R.layout.music_list_item_viewholder, ArtistItemBinding.class},
            {R.layout.song_list_fragment, SongListBinding.class},
        };
        for (Object[] layout : layouts) {
            // A null parent with attachToRoot false inflates the layout on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], null, false);
            assertEquals(layout[1], binding.getClass());
            // The binding is registered on its root under R.id.dataBinding, which is how the other
            // tests read rows back from their views.
            assertEquals(binding, binding.getRoot().getTag(R.id.dataBinding));
        }
        assertNull(DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false));
    }

    @Test
    public void mapperRefusesMissingOrWrongRootTag() {
        View view = new View(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        try {
            // A view with no tag at all is refused with a RuntimeException.
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag that names a different layout fails with an IllegalArgumentException whose message
        // quotes the tag it received.
        view.setTag("layout/activity_web_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_web_0", e.getMessage());
        }
    }
}
