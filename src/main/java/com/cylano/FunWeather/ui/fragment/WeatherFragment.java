/*
 * Drives the home weather screen: a ViewPager of per-city pages fed by a CityListPresenter, with a
 * pull-to-refresh layout, a city title, a page indicator, and menu and share buttons. onCreateView
 * only binds views. onActivityCreated then creates the presenter, the adapter and the listeners,
 * and onResume loads the cities if the presenter has none loaded. The presenter reports back
 * through the CityListView methods, which push WeatherStatus objects into the pager adapter and
 * stop the spinner. Page events keep currentPage, lastPage and currentCityIndex in step and post a
 * delayed title refresh. Results from the city manager and the sign picker arrive in
 * onActivityResult, which may jump to a page or store the chosen sign.
 */
package com.cylano.FunWeather.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.model.WeatherStatus;
import com.cylano.FunWeather.ui.activity.CityManagerActivity;
import com.cylano.FunWeather.ui.activity.SettingActivity;
import com.cylano.FunWeather.ui.presenter.CityListPresenter;
import com.cylano.FunWeather.ui.presenter.impl.CityListPresenterImpl;
import com.cylano.FunWeather.ui.util.FeedbackManager;
import com.cylano.FunWeather.ui.citylist.CityWeatherPagerAdapter;
import com.cylano.astro.AstroType;
import com.cylano.commonresource.fragment.TrackedFragment;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.air.GeoEntry;
import com.cylano.core.http.HttpToolKit;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.share.ActivityHelper;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

/**
 * 天气首页
 */
public class WeatherFragment extends TrackedFragment implements CityListPresenter.CityListView, SwipeRefreshLayout.OnRefreshListener,
        ViewPager.OnPageChangeListener, View.OnClickListener
{
    /**
     * Both city manager launches use REQUEST_CODE_NEED_CITY. REQUEST_CODE_ASTRO has the same value
     * CityWeatherPageView uses when it starts the sign picker through this fragment, so that
     * result lands in the ASTRO case of onActivityResult.
     */
    private static final int REQUEST_CODE_NEED_CITY = 0x1001;
    private static final int REQUEST_CODE_ASTRO = 0x1002;
    ViewPager viewPager;
    TextView cityNameView;
    SwipeRefreshLayout refreshLayout;

    CirclePageIndicator cityIndicator;
    View locCityView;
    private CityListPresenter presenter;
    private CityWeatherPagerAdapter pagerAdapter;
    private boolean isChinese;
    private ImageView settingFlagView;
    private View shareButton;

    private AstroType astroType;
    /**
     * onPageSelected sets currentPage at once; lastPage holds the page the pager last settled on.
     */
    private int currentPage;
    private int currentCityIndex = 0;
    private int lastPage;

    /**
     * Posted by onPageSelected. It reads getCurrentItem when it runs, not when it was posted, so
     * it redraws the title and refreshes whichever page is showing by then.
     */
    private Runnable refreshRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            updateCityTitle();
            presenter.refresh(viewPager.getCurrentItem());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_weather_home, null);
        isChinese = UiUtils.isChinese(getActivity());
        viewPager = (ViewPager) root.findViewById(R.id.weather_main_viewpager);
        cityNameView = (TextView) root.findViewById(R.id.tvCityName);
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout);
        cityIndicator = (CirclePageIndicator) root.findViewById(R.id.cpi_city_indicator);
        locCityView = root.findViewById(R.id.ivLocCity);
        settingFlagView = (ImageView) root.findViewById(R.id.ivSettingFlag);
        shareButton = root.findViewById(R.id.btnShare);
        shareButton.setOnClickListener(this);
        root.findViewById(R.id.btnMenu).setOnClickListener(this);
        // resolveAttribute with resolveRefs true turns the theme's colorPrimary into a resource
        // id, and that colour is then used for the spinner.
        TypedValue value = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.colorPrimary,value, true);
        refreshLayout.setColorSchemeColors(getResources().getColor(value.resourceId));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The presenter exists only from here on. onResume, onDestroyView, the refresh code and
        // the title code all dereference it, so they rely on this running first.
        presenter = new CityListPresenterImpl(this, getActivity());
        presenter.init();

        // add listener
        viewPager.setOnPageChangeListener(this);
        cityNameView.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        pagerAdapter = new CityWeatherPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // In the viewpagerindicator library, setViewPager makes the indicator the pager's own
        // page-change listener and replaces the one set above. Registering the fragment on the
        // indicator keeps page events reaching it.
        cityIndicator.setViewPager(viewPager);
        cityIndicator.setOnPageChangeListener(this);

        AppPreferences preferences = AppPreferences.getInstance(getActivity());
        // The default -1 stands for "no sign stored". onActivityResult writes this key when the
        // user picks a sign.
        int astro = preferences.getInt("astro_type", -1);
        astroType = AstroType.fromIndex(astro);
        // When the feedback sync finishes, the settings badge is redrawn whatever the result.
        FeedbackManager.getInstance(getActivity()).syncReplies(new FeedbackManager.SyncCallback()
        {
            @Override
            public void onSyncResult(boolean hasReply)
            {
                updateSettingFlag();
            }
        });
    }

    @Override
    public void onResume()
    {
        super.onResume();
        updateSettingFlag();
        // Loading is skipped when the presenter already holds the cities, so returning to the
        // screen does not rebuild the list.
        if (!presenter.isLoaded()) 
        {
            reloadCities();
        }
    }

    private void updateSettingFlag()
    {
        FeedbackManager manager = FeedbackManager.getInstance(getActivity());
        if (manager.hasNewReply()) 
        {
            settingFlagView.setVisibility(View.VISIBLE);
        }
        else 
        {
            settingFlagView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        presenter.release();
    }

    private void reloadCities()
    {
        // The order matters: the city list is loaded first, then the adapter gets the sign, then
        // the page at the current index is refreshed.
        presenter.loadCities();
        pagerAdapter.setAstro(astroType);
        presenter.refresh(viewPager.getCurrentItem());
    }

    @Override
    public void showEmptyState(boolean empty)
    {
        cityIndicator.setVisibility(empty ? View.GONE : View.VISIBLE);
        // An empty list opens the city search only once, because first_to_weather is cleared and
        // committed right after the launch. Later empty states only hide the indicator.
        if (empty)
        {
            AppPreferences preferences = AppPreferences.getInstance(getActivity());
            if (preferences.getBoolean("first_to_weather", true)) 
            {
                CityManagerActivity.startWithSearch(this, REQUEST_CODE_NEED_CITY);
                preferences.putBoolean("first_to_weather", false);
                preferences.commit();
            }
        }
    }

    @Override
    public void showCities(List<WeatherStatus> weathers) 
    {
        // The presenter may call back after the fragment has left its activity; in that case the
        // update is dropped.
        if (getActivity() != null)
        {
            pagerAdapter.setList(weathers);
            updateCityTitle();
        }
    }

    @Override
    public void onRefresh()
    {
        // The spinner is turned off on every path that starts no refresh: no city, a city with an
        // empty name, no network, or forceRefresh returning false. Otherwise it keeps spinning
        // until onCityAdded or onCityRefreshed stops it.
        WeatherStatus weather = presenter.getCity(viewPager.getCurrentItem());
        if (weather != null) 
        {
            if (TextUtils.isEmpty(weather.name)) 
            {
                refreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), R.string.none_city_data_hint, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!checkNetwork())
            {
                refreshLayout.setRefreshing(false);
                return;
            } 

            if (!presenter.forceRefresh(viewPager.getCurrentItem()))
            {
                refreshLayout.setRefreshing(false);
            }
        }
        else
        {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onCityLoading(WeatherStatus weather)
    {
        if (pagerAdapter != null) 
        {
            pagerAdapter.updateWeather(weather);
        }
    }

    @Override
    public void onCityAdded(WeatherStatus weather)
    {
        // The null checks let presenter callbacks arrive before the views or the adapter have been
        // set.
        if (refreshLayout != null) 
        {
            refreshLayout.setRefreshing(false);
        }
        if (pagerAdapter != null) 
        {
            pagerAdapter.updateWeather(weather);
            // The title is redrawn only when the updated city has the same id as the one in the
            // settled slot at currentCityIndex.
            WeatherStatus w = pagerAdapter.getViewWeather(currentCityIndex);
            if (w != null && weather.id == w.id) 
            {
                updateCityTitle();
            }
        }
    }

    @Override
    public void onCityRefreshed(WeatherStatus weather)
    {
        // Errors take the same path as success: the spinner stops, the page shows the state and
        // the title may be redrawn.
        onCityAdded(weather);
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btnMenu) 
        {
            Activity activity = getActivity();
            Intent intent = new Intent(activity, SettingActivity.class);
            activity.startActivity(intent);
        }
        else if (id == R.id.tvCityName)
        {
            CityManagerActivity.start(this, REQUEST_CODE_NEED_CITY);
        }
        else if (id == R.id.btnShare) 
        {
            // The title and the content get the same text, and the image is a capture of the
            // fragment's whole view.
            newShareBuilder().setUrlRes(R.string.offical_share_url)
                .setTitle(getShareText())
                .setShareContent(getShareText())
                .setImage(getShareImage())
                .prepareContent().share();
        }
    }

    /** The current page's city and weather, as the share text. */
    private String getShareText()
    {
        WeatherStatus status = presenter.getCity(viewPager.getCurrentItem());
        if (status == null || status.getCurrentWeather() == null)
        {
            return getString(R.string.app_name);
        }
        // For example, key "Beijing", weather "Sunny" and temperature "25" give "Beijing Sunny
        // 25". Without a current weather the app name is used instead.
        return status.key + " " + status.getCurrentWeather().weatherText + " "
                + status.getCurrentWeather().temperatureText;
    }

    /** A picture of the current page, as the user sees it. */
    private Bitmap getShareImage()
    {
        return ActivityHelper.captureView(getView(), Color.WHITE);
    }

    private void updateCityTitle()
    {
        // Any exception is printed and dropped, so a failed title update never stops a page
        // change.
        try 
        {
            final WeatherStatus status = presenter.getCity(viewPager.getCurrentItem());
            if (status == null)
            {
                return;
            }

            if (isChinese) 
            {
                cityNameView.setText(UiUtils.convert(status.key));
            }
            else 
            {
                cityNameView.setText(status.key);
            }

            // Only kind 2 shows the ivLocCity marker; every other kind hides it.
            if (status.kind == 2)
            {
                locCityView.setVisibility(View.VISIBLE);
            }
            else 
            {
                locCityView.setVisibility(View.GONE);
            }
            // The adapter redraws the slot at currentCityIndex. That index is updated only when
            // scrolling settles, so on the delayed run it may still name the previous slot.
            pagerAdapter.updateView(currentCityIndex);
        }
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    private boolean checkNetwork()
    {
        FragmentActivity activity = getActivity();
        // A null network type counts as offline: the network dialog is shown and the caller stops
        // its refresh.
        if(HttpToolKit.getConnectedNetworkType(activity) == null)
        {
            com.cylano.FunWeather.ui.util.UiUtils.showNetworkDialog(activity);
            return false;
        }
        return true;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
    {

    }

    @Override
    public void onPageSelected(int pageIndex)
    {
        currentPage = pageIndex;
        // 页面切换后延迟 40ms 再刷新城市信息.
        viewPager.removeCallbacks(refreshRunnable);
        viewPager.postDelayed(refreshRunnable, 1000 / 25);
    }

    @Override
    public void onPageScrollStateChanged(int state) 
    {
        // Pull-to-refresh is off while the pager is dragging or settling, so a sideways swipe is
        // not read as a refresh. It turns back on at idle.
        if (state == ViewPager.SCROLL_STATE_IDLE) 
        {
            if (lastPage != currentPage) 
            {
                lastPage = currentPage;
                // The index is the page number modulo VIEW_COUNT, e.g. page 4 gives 1. It
                // changes only when the pager settles on a different page. updateCityTitle and
                // onCityAdded pass it to the adapter.
                currentCityIndex = currentPage % CityWeatherPagerAdapter.VIEW_COUNT;
            }
            refreshLayout.setEnabled(true);
        }
        else 
        {
            refreshLayout.setEnabled(false);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case REQUEST_CODE_NEED_CITY: 
            {
                // A cancelled result is ignored; with RESULT_OK the data intent is read without a
                // null check.
                if (resultCode != Activity.RESULT_OK) 
                {
                    break;
                }
                GeoEntry geoEntry = data.getParcelableExtra("city");
                if (geoEntry != null)
                {
                    // This runs before onResume: a city just added needs its page first.
                    if (!presenter.isLoaded())
                    {
                        reloadCities();
                    }
                    int cityPosition = pagerAdapter.findPosition(geoEntry.id);
                    // findPosition gives -1 when the city is not in the adapter; the pager then
                    // stays where it is.
                    if (cityPosition != -1)
                    {
                        viewPager.setCurrentItem(cityPosition);
                    }
                }
                break;
            }
            case REQUEST_CODE_ASTRO: 
            {
                if (resultCode != Activity.RESULT_OK) 
                {
                    break;
                }
                // An index of -1, or one that fromIndex maps to null, changes nothing. A valid
                // index is stored under astro_type, which onActivityCreated reads on the next
                // start.
                int index = data.getIntExtra("astro", -1);
                if (index != -1) 
                {
                    astroType = AstroType.fromIndex(index);
                    if (astroType != null) 
                    {
                        AppPreferences preferences = AppPreferences.getInstance(getActivity());
                        preferences.putInt("astro_type", index);
                        preferences.commit();
                        pagerAdapter.setAstro(astroType);
                    }
                }
                break;
            }
        }
    }
}
