/*
 * Lets the user pick a city and returns it to the caller as a GeoEntry in the "city" extra with
 * RESULT_OK. A city can come from the hot-city grid filled from a string array, from a live search
 * run on each text edit, or from the auto-location entry. Typing sends the query to CityService
 * off the main thread and hands the result list to CityListAdapter. When the adapter is empty, the
 * list view shows the hot-city panel instead. The single held subscription ties afterTextChanged
 * and onDestroy together.
 */
package com.cylano.FunWeather.ui.activity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import rx.functions.Action1;
import rx.Subscription;
import rx.schedulers.Schedulers;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.api.CityService;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.air.GeoEntry;
import com.cylano.usercenter.utils.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class CitySearchActivity extends BaseActivity implements TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {

    private View searchContainer;
    private EditText searchView;
    private ImageView searchClear;
    /**
     * Holds the search request in flight, if any; afterTextChanged replaces it and onDestroy
     * cancels it.
     */
    private Subscription subscription;

    private TableLayout hotCityTable;
    private ListView cityListView;
    private CityListAdapter cityAdapter;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchContainer = findViewById(R.id.search_container);
        searchView = (EditText) findViewById(R.id.search_view);
        searchClear = (ImageView) findViewById(R.id.search_clear);

        findViewById(R.id.tvAutoLocation).setOnClickListener(this);
        searchView.addTextChangedListener(this);
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setText("");
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cityListView = (ListView) findViewById(R.id.lvCity);
        cityAdapter = new CityListAdapter(this);
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(this);

        hotCityTable = (TableLayout) findViewById(R.id.tbHotCity);
        // The hot-city panel appears whenever the adapter count is zero: at start, after the text
        // is cleared, or when a search finds nothing.
        cityListView.setEmptyView(findViewById(R.id.llHot));
        loadHotCities();
    }

    /**
     * Each array entry must hold at least two comma-separated parts: the first becomes name and
     * the second becomes key, which is the text shown. The table must have enough rows and cells
     * for every entry.
     */
    private void loadHotCities() {
        String[] record = getResources().getStringArray(R.array.hot_city);
        int recordLength = record.length;
        int rowIndex = 0;
        int columnIndex = 0;
        TableRow row;
        TextView cityView;
        String[] cityInfo;
        GeoEntry city;
        // the hot city table holds four cities per row
        for (int i = 0; i < recordLength; i++) {
            // Entry 5, for example, lands in row 1, column 1.
            rowIndex = i / 4;
            columnIndex = i % 4;
            row = (TableRow) hotCityTable.getChildAt(rowIndex);
            cityView = (TextView) row.getChildAt(columnIndex);
            cityInfo = record[i].split(",");
            city = new GeoEntry();
            city.name = cityInfo[0];
            city.key = cityInfo[1];
            cityView.setText(city.key);
            cityView.setOnClickListener(this);
            // onClick reads this tag back to get the chosen city.
            cityView.setTag(city);
        }
    }

    /**
     * Opened for a result; the caller gets the chosen city through finishWithCity.
     */
    public static void start(Activity activity, int requestCode) {
        final Intent intent = new Intent(activity, CitySearchActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            // Stops a late search result from reaching the adapter after the activity is gone.
            subscription.unsubscribe();
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Runs on every edit. The earlier search is dropped, so only the latest one is shown and
        // onDestroy reaches it.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // subscribeOn(io) makes just, filter and doOnCompleted run on an IO thread; only the
        // subscribe callbacks move to the main thread.
        subscription = Observable.just(s)
                .filter(new Func1<Editable, Boolean>() {
                    @Override
                    public Boolean call(Editable s) {
                        // Empty text makes no request; the stream then just completes.
                        return s.length() > 0;
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // The completion also fires for non-empty text, so the length is checked
                        // again here to act only on a cleared field. The adapter is cleared
                        // through post because this runs on the IO thread.
                        if (s.length() == 0) {
                            cityListView.post(new Runnable() {
                                @Override
                                public void run() {
                                    cityAdapter.setCities(null);
                                }
                            });
                        }
                    }
                })
                .flatMap(new Func1<Editable, Observable<ArrayList<GeoEntry>>>() {
                    @Override
                    public Observable<ArrayList<GeoEntry>> call(Editable query) {
                        // The query text and 50 are passed as they stand to CityService.search.
                        return ApiClient.getRetrofit().create(CityService.class)
                                .search(query.toString(), 50);
                    }
                })
                .flatMap(new Func1<ArrayList<GeoEntry>, Observable<ArrayList<GeoEntry>>>() {
                    @Override
                    public Observable<ArrayList<GeoEntry>> call(ArrayList<GeoEntry> cities) {
                        // In the Taiwan region the key and note go through UiUtils.transformText,
                        // changing the entries in place before display.
                        if (isTaiwanRegion) {
                            for (GeoEntry city : cities) {
                                city.key = UiUtils.transformText(city.key);
                                city.note = UiUtils.transformText(city.note);
                            }
                        }
                        return Observable.just(cities);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<GeoEntry>>() {
                    @Override
                    public void call(ArrayList<GeoEntry> cities) {
                        // The list is replaced as a whole, and a null list counts as empty.
                        cityAdapter.setCities(cities);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any failure, including a network error, only shows the throwable's
                        // message; the list keeps its earlier contents.
                        Toast.makeText(CitySearchActivity.this, throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GeoEntry city = (GeoEntry) cityAdapter.getItem(position);
        finishWithCity(city);
    }

    /**
     * This is the only exit that sets a result; leaving by the toolbar arrow finishes without one.
     */
    private void finishWithCity(GeoEntry city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        GeoEntry city;
        if (v.getId() == R.id.tvAutoLocation) {
            // placeholder entry standing for the location found by GPS
            city = new GeoEntry();
            city.key = getString(R.string.city_from_gps);
            city.name = "000000000";
            city.kind = 2;
        } else {
            // Every other registered view is a hot-city cell whose tag loadHotCities set.
            city = (GeoEntry) v.getTag();
        }
        finishWithCity(city);
    }

    private static class CityListAdapter extends BaseAdapter {
        private final LayoutInflater inflater;
        private List<GeoEntry> cities;

        public CityListAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setCities(List<GeoEntry> cities) {
            this.cities = cities;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list means the adapter is empty, which shows the hot-city panel.
            return cities == null ? 0 : cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is derived from the name, so two entries with equal names share an id.
            return cities.get(position).name.hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (convertView == null) {
                // A recycled view is reused when given; otherwise a new row is inflated, and its
                // first child must be the TextView.
                view = inflater.inflate(R.layout.item_search_city, null);
            } else {
                view = convertView;
            }
            TextView titleText = (TextView) ((ViewGroup) view).getChildAt(0);
            GeoEntry city = cities.get(position);
            // A key of "Paris" with a note of "France" shows as "Paris(France)".
            titleText.setText(String.format("%s(%s)", city.key, city.note));
            return view;
        }
    }
}
