/*
 * Shows the in-app privacy policy text. onCreate sets up a toolbar with an up button, reads the
 * privacy_policy.json asset through the application context and puts the "text" field of the first
 * element of its "data" array into the form view. JSON errors are printed and leave the view
 * empty, and the up button closes the activity.
 */
package com.selsaren.songs.views.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import app.ads.AppState;
import app.databinding.FormBinding;

import com.selsaren.songs.R;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends AppCompatActivity {
    public FormBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_web);
        setSupportActionBar(binding.toolbar);
        // Shows the up arrow; selecting it arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        try {
            JSONObject obj = new JSONObject(readPrivacyPolicyJson());
            // Expects an object whose "data" array has at least one element with a "text" string;
            // otherwise a JSONException is printed and no text is set.
            JSONArray arr = obj.getJSONArray("data");
            JSONObject dataObject = arr.getJSONObject(0);
            binding.formView.setText(dataObject.getString("text"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String readPrivacyPolicyJson() {
        String json = null;
        try {
            // Reads the whole asset in one pass, sizing the buffer from available(), and returns
            // null if it cannot be read.
            InputStream is = AppState.appContext.getAssets().open("privacy_policy.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            Log.d("jorin", "loadData: " + ex.getLocalizedMessage());
            return null;
        }
        return json;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes this activity, returning to the one that started it.
        if (id == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
