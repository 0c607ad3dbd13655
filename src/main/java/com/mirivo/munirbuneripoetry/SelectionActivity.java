/*
 * Shows the track names from a string-array resource and, on a tap, saves the row's one-based
 * number in a private preferences file, then starts the player screen. The choice travels only
 * through that file, because the intent carries no extras. commit() writes synchronously, so the
 * number is stored before startActivity runs.
 */
package com.mirivo.munirbuneripoetry;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the twelve tracks in AudioActivity's order; choosing the Nth stores "N" under "sher" and
 * opens AudioActivity, which plays it.
 */
public class SelectionActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private ListView listview1;
	
	private SharedPreferences sher;
	/**
	 * One intent is reused for every tap. Only its target class is ever set, so repeated taps
	 * start the same screen with the same empty payload.
	 */
	private Intent in = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.selection);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The up arrow does the same as the system back key, so it closes this list.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _v) {
					onBackPressed();
				}
			});
		
		listview1 = (ListView) findViewById(R.id.listview1);
		// The file and the key are both named "sher". The value is stored as a string, so readers
		// must parse it.
		sher = getSharedPreferences("sher", Activity.MODE_PRIVATE);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> _param1, View _param2, int _position, long _param4) {
					// Rows count from 0 and tracks from 1.
					sher.edit().putString("sher", String.valueOf(_position + 1)).commit();
					in.setClass(getApplicationContext(), AudioActivity.class);
					startActivity(in);
				}
			});
	}
	
	private void initializeLogic() {
		// Row order comes from the resource array. Row N stores N+1, so reordering the array
		// changes the number each row saves.
		listview1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.tracks)));
	}
}
