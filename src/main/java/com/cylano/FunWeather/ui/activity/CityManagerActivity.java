/*
 * Lists the saved cities from the shared RecordStore and returns the chosen one to the caller.
 * showCities loads the cities field and builds the rows in the same order, so a row's position
 * indexes that list directly. A long press deletes a city and reloads both. The add button, or the
 * search extra on first creation, opens CitySearchActivity; a city it returns is saved at the end
 * of the order and handed straight back to the caller.
 */
package com.cylano.FunWeather.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cylano.FunWeather.R;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.storage2.RecordStore;
import com.cylano.core.storage2.StoreManager;

import java.util.List;

/**
 * Lists the saved cities. Picking one returns it to the caller under the "city" extra with
 * RESULT_OK; a long press removes one; "add" goes through the city search and saves its pick.
 */
public class CityManagerActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, View.OnClickListener {

    private static final String EXTRA_SEARCH = "search";
    /**
     * The request code that onActivityResult checks to tell a city search result from any other.
     */
    private static final int REQUEST_CODE_SEARCH = 1;

    private RecordStore store;
    /**
     * Kept in row order by showCities; the click handlers read it by row position.
     */
    private List<GeoEntry> cities;
    private ListView cityListView;

    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CityManagerActivity.class), requestCode);
    }

    /** Opens the city search at once, for a first run with no city. */
    public static void startWithSearch(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CityManagerActivity.class)
                .putExtra(EXTRA_SEARCH, true), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_manager);
        setBackButton(R.id.toolbar);
        store = StoreManager.getInstance().getRecordStore();
        cityListView = (ListView) findViewById(R.id.lvManagedCity);
        cityListView.setOnItemClickListener(this);
        cityListView.setOnItemLongClickListener(this);
        findViewById(R.id.btnAddCity).setOnClickListener(this);
        showCities();
        // Checking savedInstanceState opens the search only on first creation, so a recreated
        // screen does not open it a second time.
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRA_SEARCH, false)) {
            CitySearchActivity.start(this, REQUEST_CODE_SEARCH);
        }
    }

    private void showCities() {
        cities = store.listAll(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        for (GeoEntry city : cities) {
            // Each row shows only the city's key.
            adapter.add(city.key);
        }
        cityListView.setAdapter(adapter);
    }

    private void finishWithCity(GeoEntry city) {
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        finishWithCity(cities.get(position));
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The list is reloaded right after the delete so that rows and cities stay aligned for the
        // next click.
        store.delete(this, cities.get(position));
        showCities();
        return true;
    }

    @Override
    public void onClick(View v) {
        CitySearchActivity.start(this, REQUEST_CODE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search leaves this screen open with its list unchanged.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK) {
            // The picked city is given order equal to the number of cities listed, so with three
            // saved it gets order 3 and sorts last; the screen then finishes without reloading its
            // list.
            GeoEntry city = data.getParcelableExtra("city");
            // A city saved before keeps its row: upsert finds it and gives its id.
            city.order = cities.size();
            store.upsert(this, city, false);
            finishWithCity(city);
        }
    }
}
