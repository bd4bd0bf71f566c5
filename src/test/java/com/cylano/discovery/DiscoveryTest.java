/*
 * Tests the discovery screens against StubServer. It covers the hub's four buttons and the
 * activities they start, the expert article list with paging and refresh, an article and its
 * author's home, the expert presenter's one-day cache, and the friend and star match forms.
 * Started activities are read back from Robolectric's records and then built from those same
 * intents, as the screen before would launch them. Loading on other threads is awaited with
 * Host.await on conditions about list counts or view visibility.
 */
package com.cylano.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cylano.astro.AstroType;
import com.cylano.astro.ui.activity.AstroDetailActivity;
import com.cylano.astro.ui.activity.AstroSelectActivity;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.discovery.ui.activity.AstroExpertArticleActivity;
import com.cylano.discovery.ui.activity.AstroExpertArticleListActivity;
import com.cylano.discovery.ui.activity.AstroExpertHomeActivity;
import com.cylano.discovery.ui.activity.DiscoveryActivity;
import com.cylano.discovery.ui.activity.DiscoveryMatchActivity;
import com.cylano.discovery.ui.activity.DiscoveryMatchStarActivity;
import com.cylano.discovery.ui.presenter.ExpertPresenter;
import com.cylano.discovery.ui.presenter.impl.ExpertPresenterImpl;
import com.cylano.test.Host;
import com.cylano.usercenter.utils.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StubServer.start(ApiClient.endpoint);
    }

    /**
     * Takes the next recorded startActivity intent and returns its target class name. Each call
     * consumes one record, so every click must be followed by exactly one check.
     */
    private static String startedClass(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Condition for Host.await that holds when the list's adapter has exactly count items. Because
     * the match is exact, a list that grows past count keeps waiting until the timeout.
     */
    private static Host.Condition listHolds(final ListView list, final int count) {
        return new Host.Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter().getCount() == count;
            }
        };
    }

    @Test
    public void hubOpensItsFourScreensAndTheStoredSignsHoroscope() {
        AppPreferences preferences = AppPreferences.getInstance(app);
        // A sign must be stored for the trend button to pass on, and its ordinal is what the
        // horoscope intent must carry.
        preferences.putInt("astro_type", AstroType.Gemini.ordinal());
        preferences.commit();
        DiscoveryActivity hub = Robolectric.buildActivity(DiscoveryActivity.class).setup().get();

        hub.findViewById(AppResources.IdRes.btn_astro_expert).performClick();
        assertEquals(AstroExpertArticleListActivity.class.getName(), startedClass(hub));
        hub.findViewById(AppResources.IdRes.btn_astro_trend).performClick();
        Intent horoscope = shadowOf(hub).getNextStartedActivity();
        assertEquals(AstroDetailActivity.class.getName(), horoscope.getComponent().getClassName());
        // The sign travels under the same extra key that openHoroscope in the astro tests uses; -1
        // means it is missing.
        assertEquals(AstroType.Gemini.ordinal(), horoscope.getIntExtra("astro.astro_type", -1));
        hub.findViewById(AppResources.IdRes.btn_test_friends_match).performClick();
        assertEquals(DiscoveryMatchActivity.class.getName(), startedClass(hub));
        hub.findViewById(AppResources.IdRes.btn_test_star_fate).performClick();
        assertEquals(DiscoveryMatchStarActivity.class.getName(), startedClass(hub));
    }

    @Test
    public void articleListPagesByTenAndLoadsTheRestAtTheEnd() throws Exception {
        AstroExpertArticleListActivity articles = Robolectric.buildActivity(AstroExpertArticleListActivity.class).setup().get();
        ListView list = (ListView) articles.findViewById(AppResources.IdRes.list);
        // The first page holds 10 articles.
        assertTrue(Host.await(listHolds(list, 10), 10000));

        // The scroll listener the activity set on the list is taken from ListView's private
        // mOnScrollListener field so it can be called directly.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        // firstVisible 5 plus visibleCount 5 equals totalCount 10, so the last row is on screen.
        // Going idle there asks for the next page, which brings the count to 15.
        scroll.onScroll(list, 5, 5, 10);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertTrue(Host.await(listHolds(list, 15), 10000));

        // A refresh while the next page is still coming shows the first page alone.
        articles.onRefresh();
        // After the refresh the list holds only the first 10 again.
        assertTrue(Host.await(listHolds(list, 10), 10000));
        scroll.onScroll(list, 5, 5, 10);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The next page is requested again and a refresh follows at once, before that page can
        // arrive.
        articles.onRefresh();
        // settle gives the late page 1.5 s to arrive. The count must stay at 10, so a page
        // requested before the refresh is not appended afterwards.
        Host.settle(1500);
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void articleShowsItsBodyAndAuthorWhoseHomeHasOnlyTheirArticles() throws Exception {
        AstroExpertArticleListActivity articles = Robolectric.buildActivity(AstroExpertArticleListActivity.class).setup().get();
        ListView list = (ListView) articles.findViewById(AppResources.IdRes.list);
        assertTrue(Host.await(listHolds(list, 10), 10000));
        // A click on row 0 starts the article screen, which is then built from that intent.
        list.performItemClick(list, 0, 0);

        final AstroExpertArticleActivity article = Robolectric.buildActivity(AstroExpertArticleActivity.class,
                shadowOf(articles).getNextStartedActivity()).setup().get();
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                // The expert note filling in marks the load as finished. The title, body and
                // author are checked after it.
                return ((TextView) article.findViewById(AppResources.IdRes.tv_expert_note)).length() > 0;
            }
        }, 10000));
        assertEquals("年度运势总览", ((TextView) article.findViewById(AppResources.IdRes.article_title)).getText().toString());
        assertTrue(((TextView) article.findViewById(AppResources.IdRes.article_content)).getText().toString().contains("塔罗先生为你解读"));
        assertEquals("塔罗先生", ((TextView) article.findViewById(AppResources.IdRes.tv_expert_name)).getText().toString());

        // The author's home is built from the intent this click starts, and its list must settle
        // at exactly 5 articles.
        article.findViewById(AppResources.IdRes.iv_expert_home).performClick();
        AstroExpertHomeActivity home = Robolectric.buildActivity(AstroExpertHomeActivity.class,
                shadowOf(article).getNextStartedActivity()).setup().get();
        ListView own = (ListView) home.findViewById(AppResources.IdRes.expert_article_list);
        assertTrue(Host.await(listHolds(own, 5), 10000));
    }

    @Test
    public void expertIsCachedForADayThenReplacedByTheServers() throws Exception {
        // A cached expert for authorId 2, saved one hour ago, is stored. loadExpert must hand back
        // this cached copy and not the server's.
        AstroExpert cached = new AstroExpert();
        cached.authorId = 2;
        cached.author = "cached";
        cached.saveTime = System.currentTimeMillis() - 3600 * 1000L;
        cached.save();
        final AstroExpert[] loaded = new AstroExpert[1];
        ExpertPresenter.ArticleView view = new ExpertPresenter.ArticleView() {
            @Override
            public void onExpertLoaded(AstroExpert expert) {
                loaded[0] = expert;
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        Host.Condition arrived = new Host.Condition() {
            @Override
            public boolean holds() {
                return loaded[0] != null;
            }
        };

        // The presenter reports through the view callback. The one-element array lets the
        // anonymous class store the result, and the arrived condition polls it.
        new ExpertPresenterImpl(view).loadExpert(2);
        assertTrue(Host.await(arrived, 10000));
        assertEquals("cached", loaded[0].author);

        // Aged to 25 hours, the cache is older than a day, so loadExpert must return the server's
        // expert, 月亮姐姐, and the saved row must be replaced as well.
        cached.saveTime = System.currentTimeMillis() - 25 * 3600 * 1000L;
        cached.save();
        // Cleared so the await waits for the second load instead of seeing the first result.
        loaded[0] = null;
        new ExpertPresenterImpl(view).loadExpert(2);
        assertTrue(Host.await(arrived, 10000));
        assertEquals("月亮姐姐", loaded[0].author);
        assertEquals("月亮姐姐", AstroExpert.findByAuthorId(2).author);
    }

    /** Picks the sign through the picker, as a tap on the sign face does. */
    private static void pickSign(Activity screen, View form, AstroType sign) {
        // A tap on the face starts the picker for a result. The result is delivered by hand with
        // RESULT_OK and the sign's ordinal under "astro".
        form.findViewById(R.id.im_astro_face).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AstroSelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("astro", sign.ordinal()));
    }

    @Test
    public void friendMatchValidatesThenShowsTheServersResultAndShares() throws Exception {
        final DiscoveryMatchActivity match = Robolectric.buildActivity(DiscoveryMatchActivity.class).setup().get();
        View self = match.findViewById(AppResources.IdRes.my_match_info_layout);
        View friend = match.findViewById(AppResources.IdRes.friend_match_info_layout);
        View action = match.findViewById(AppResources.IdRes.cb_match_action);

        // Pressing match with no name sets the name field's error first. With a name but no sign,
        // a toast names the side that is missing.
        action.performClick();
        assertEquals(match.getString(R.string.astro_match_name_hit), ((EditText) self.findViewById(R.id.et_match_name)).getError().toString());
        ((EditText) self.findViewById(R.id.et_match_name)).setText("Ann");
        action.performClick();
        assertEquals(match.getString(R.string.match_test_no_astro_text, match.getString(AppResources.StringRes.match_self_text)),
                ShadowToast.getTextOfLatestToast());

        pickSign(match, self, AstroType.Leo);
        ((EditText) friend.findViewById(R.id.et_match_name)).setText("Bo");
        // The friend is set female before the sign is picked. The result checked below is the
        // server's answer for Leo with Aries.
        friend.findViewById(R.id.im_sex_female).performClick();
        pickSign(match, friend, AstroType.Aries);
        action.performClick();
        // The result layout turning visible marks the answer as shown.
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return match.findViewById(AppResources.IdRes.match_test_reslut_layout).getVisibility() == View.VISIBLE;
            }
        }, 10000));
        assertTrue(((TextView) match.findViewById(R.id.tv_match_result_index)).getText().toString().startsWith("配对指数95"));
        assertEquals("火火相遇，激情四射。", ((TextView) match.findViewById(R.id.tv_match_result_desc)).getText().toString());

        // Share must open an alert dialog that is showing.
        match.findViewById(AppResources.IdRes.cb_match_share).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void starMatchShowsTheBestStarAndItsScore() throws Exception {
        final DiscoveryMatchStarActivity match = Robolectric.buildActivity(DiscoveryMatchStarActivity.class).setup().get();
        View self = match.findViewById(AppResources.IdRes.my_match_info_layout);
        ((EditText) self.findViewById(R.id.et_match_name)).setText("Ann");
        // Only the user's own name and sign are filled in. The answer for Virgo is checked by the
        // star's name and an index starting with 93.
        pickSign(match, self, AstroType.Virgo);
        match.findViewById(AppResources.IdRes.cb_match_action).performClick();
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return match.findViewById(AppResources.IdRes.match_test_reslut_layout).getVisibility() == View.VISIBLE;
            }
        }, 10000));
        assertTrue(((TextView) match.findViewById(R.id.tv_match_result_friend_name)).getText().toString().contains("苏轼"));
        assertTrue(((TextView) match.findViewById(R.id.tv_match_result_index)).getText().toString().startsWith("配对指数93"));
    }
}
