/*
 * Tests the user-centre screens against StubServer. It covers login with known, wrong and
 * malformed credentials, the register and phone screens, the account editor's base info and
 * profile rows, and picking a picture with crop. Each flow drives the real views and dialogs,
 * reaching dialog fields through ReflectionHelpers where no id exists, and answers activities
 * started for a result by hand with receiveResult. Sessions go through
 * UserSessionManager.getInstance(), so a session saved in one step, such as the login before a
 * profile save, is what the later steps use.
 */
package com.cylano.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylano.test.Host;
import com.cylano.usercenter.data.model.LoginInfo;
import com.cylano.usercenter.data.model.UserInfo;
import com.cylano.usercenter.ui.activity.AccountEditActivity;
import com.cylano.usercenter.ui.activity.CropImageActivity;
import com.cylano.usercenter.ui.activity.EditPhoneActivity;
import com.cylano.usercenter.ui.activity.LoginActivity;
import com.cylano.usercenter.ui.activity.RegisterActivity;
import com.cylano.usercenter.ui.fragment.profile.EditUserProfileFragment;
import com.cylano.usercenter.utils.ApiClient;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(ApiClient.endpoint);
    }

    /**
     * Builds the login screen and types the phone and password without pressing login, so each
     * test chooses the next step.
     */
    private LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(AppResources.IdRes.etUserName)).setText(phone);
        ((EditText) login.findViewById(AppResources.IdRes.etPassword)).setText(password);
        return login;
    }

    @Test
    public void knownUserLogsInKeepsTheSessionAndCloses() throws Exception {
        final LoginActivity login = logIn("13800138000", "sunny123");
        login.findViewById(AppResources.IdRes.btnLogin).performClick();
        // The screen finishing is the sign of success. The session and the toast are checked after
        // it.
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return login.isFinishing();
            }
        }, 10000));
        assertTrue(UserSessionManager.getInstance().isLoggedIn());
        assertEquals(login.getString(AppResources.StringRes.login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordKeepsTheScreenOpenWithoutSession() throws Exception {
        // The sid is recorded first so the test can show that a refused login leaves it unchanged.
        String sessionBefore = UserSessionManager.getInstance().getSid();
        LoginActivity login = logIn("+8613912345678", "sunny123");
        login.findViewById(AppResources.IdRes.btnLogin).performClick();
        // A failure gives nothing to wait for, so the looper and services run for a fixed 1.5 s
        // before the checks.
        Host.settle(1500);
        assertFalse(login.isFinishing());
        assertEquals(sessionBefore, UserSessionManager.getInstance().getSid());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void malformedPhoneShowsItsErrorAndDisablesLogin() {
        LoginActivity login = logIn("12345", "sunny123");
        EditText phone = (EditText) login.findViewById(AppResources.IdRes.etUserName);
        // The focus listener is called with hasFocus false, as leaving the field does. That runs
        // the check that sets the error and disables login.
        phone.getOnFocusChangeListener().onFocusChange(phone, false);
        assertEquals(login.getString(AppResources.StringRes.telphone_num_error), phone.getError().toString());
        assertFalse(login.findViewById(AppResources.IdRes.btnLogin).isEnabled());
    }

    @Test
    public void registerAndEditPhoneScreensOpen() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Navigating up must finish the register screen.
        register.onSupportNavigateUp();
        assertTrue(register.isFinishing());
        assertFalse(Robolectric.buildActivity(EditPhoneActivity.class).setup().get().isFinishing());
    }

    private static ListView latestList() {
        // The newest dialog must be an AlertDialog with a list view. pick reads the options from
        // that list.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /**
     * Clicks the row whose adapter item equals option, using the child view at the same index.
     * Throws an AssertionError when no item matches.
     */
    private static void pick(ListView list, String option) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (option.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(option + " is not offered");
    }

    private static String row(View page, int id) {
        // Returns the name text inside the profile row with the given id.
        return ((TextView) page.findViewById(id).findViewById(AppResources.IdRes.tv_profile_name)).getText().toString();
    }

    @Test
    public void accountEditorSetsBaseInfoThenProfileRowsFromTheSuggestions() throws Exception {
        ActivityController<AccountEditActivity> controller = Robolectric.buildActivity(AccountEditActivity.class).setup();
        AccountEditActivity editor = controller.get();
        // The activity's private userInfo is read so the edits can be checked on the model and not
        // only on screen.
        UserInfo user = ReflectionHelpers.getField(editor, "userInfo");

        editor.findViewById(AppResources.IdRes.edit_name_layout).performClick();
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ReflectionHelpers.getField(ReflectionHelpers.getField(nameDialog, "mAlert"), "mView")).setText("Ann");
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        assertEquals("Ann", user.realname);

        editor.findViewById(AppResources.IdRes.edit_brithday_layout).performClick();
        Host.settle(100);
        DatePickerDialog picker = (DatePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("datepicker");
        // The month passed is 0-based, so 4 becomes birthmonth "5". All three parts are stored as
        // strings.
        picker.onDayOfMonthSelected(1990, 4, 18);
        assertEquals("1990", user.birthyear);
        assertEquals("5", user.birthmonth);
        assertEquals("18", user.birthday);

        // Next switches to the profile fragment. Its tag is its class name, and settle lets the
        // transaction run before the fragment is looked up.
        editor.findViewById(AppResources.IdRes.btn_next).performClick();
        Host.settle(300);
        View page = editor.getSupportFragmentManager().findFragmentByTag(EditUserProfileFragment.class.getName()).getView();
        page.findViewById(AppResources.IdRes.profile_occupation).performClick();
        pick(latestList(), "设计师");
        assertEquals("设计师", row(page, AppResources.IdRes.profile_occupation));

        page.findViewById(AppResources.IdRes.profile_hometown).performClick();
        pick(latestList(), "中国");
        // A typed entry given up goes back to the provinces.
        ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "mAlert"), "mView")).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling the typed entry brings the province list back, and settle lets it show before
        // the pick.
        Host.settle(50);
        pick(latestList(), "四川");
        // Country and province are stored in separate fields. The row shows them together as "四川,
        // 中国" after the restore.
        assertEquals("中国", user.residecountry);
        assertEquals("四川", user.resideprovince);

        page.findViewById(AppResources.IdRes.profile_sports).performClick();
        // Sports is a multi-pick list confirmed with the positive button. The choice lands as the
        // first name of the first interest.
        pick(latestList(), "跑步");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(50);
        assertEquals("跑步", user.interests.get(0).names[0]);

        // A device parcels the state of a stopped screen, and builds it again from that parcel.
        Bundle state = new Bundle();
        // The saved state is written to a parcel and read back before the new activity is built
        // from it, so only what survives parcelling is restored.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read position must go back to 0 before readBundle.
        parcel.setDataPosition(0);
        final AccountEditActivity restored = Robolectric.buildActivity(AccountEditActivity.class)
                .setup(parcel.readBundle(getClass().getClassLoader())).get();
        Host.settle(300);
        View rebuilt = restored.getSupportFragmentManager()
                .findFragmentByTag(EditUserProfileFragment.class.getName()).getView();
        assertEquals("四川, 中国", row(rebuilt, AppResources.IdRes.profile_hometown));
        assertEquals("设计师", row(rebuilt, AppResources.IdRes.profile_occupation));

        // The final save is made after logging in as the known user. The editor must then finish
        // with its dialog closed and the saved toast shown.
        final LoginActivity login = logIn("13800138000", "sunny123");
        login.findViewById(AppResources.IdRes.btnLogin).performClick();
        assertTrue(Host.await(() -> login.isFinishing(), 10000));
        restored.findViewById(AppResources.IdRes.btn_next).performClick();
        assertTrue(Host.await(() -> restored.isFinishing(), 10000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(restored.getString(R.string.center_account_info_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSaveRefusedByTheServerKeepsTheEditorOpen() throws Exception {
        // A session for uid 99999 is saved directly. The server refuses the profile save for it,
        // so the editor must stay open once the dialog closes.
        LoginInfo unknown = new LoginInfo();
        unknown.sid = "s";
        unknown.uid = "99999";
        UserSessionManager.getInstance().saveSession(unknown, "13000000000");
        AccountEditActivity editor = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        // The first Next moves to the profile page, and the second sends the save.
        editor.findViewById(AppResources.IdRes.btn_next).performClick();
        Host.settle(300);
        editor.findViewById(AppResources.IdRes.btn_next).performClick();
        assertTrue(Host.await(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertFalse(editor.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureIsCroppedAndShownAsTheFace() throws Exception {
        // The test runs in native graphics mode, so the picture is really encoded here and decoded
        // for the crop.
        AccountEditActivity editor = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        editor.findViewById(AppResources.IdRes.btn_next).performClick();
        Host.settle(300);
        Fragment profile = editor.getSupportFragmentManager().findFragmentByTag(EditUserProfileFragment.class.getName());
        profile.getView().findViewById(R.id.im_profile_face_2).performClick();
        // Choosing the gallery starts an activity for a result. The test answers it with the URI
        // of a file.
        pick(latestList(), editor.getString(R.string.select_from_gallery));

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 400 by 300 single-colour PNG is written to the app's cache directory as the picked
        // picture.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        FileOutputStream out = new FileOutputStream(picture);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ShadowActivity.IntentForResult gallery = shadowOf(editor).getNextStartedActivityForResult();
        // The gallery result is delivered with the file's URI, and the editor must then start the
        // crop screen for a result.
        shadowOf(editor).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        ShadowActivity.IntentForResult cropStart = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), cropStart.intent.getComponent().getClassName());
        final CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropStart.intent).setup().get();
        // The crop view turning visible means the picture has loaded.
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return crop.findViewById(AppResources.IdRes.crop_img_view).getVisibility() == View.VISIBLE;
            }
        }, 10000));
        // Rotate and then save. The crop screen must finish and return the saved file's path under
        // key_ret_bmp_path, and that file must not be empty.
        crop.findViewById(AppResources.IdRes.btn_rotate).performClick();
        crop.findViewById(AppResources.IdRes.btn_save).performClick();
        assertTrue(Host.await(new Host.Condition() {
            @Override
            public boolean holds() {
                return crop.isFinishing();
            }
        }, 10000));
        String saved = shadowOf(crop).getResultIntent().getStringExtra("key_ret_bmp_path");
        assertTrue(new File(saved).length() > 0);

        // The crop result is passed back to the editor, whose face image must then hold a
        // drawable.
        shadowOf(editor).receiveResult(cropStart.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ImageView face = (ImageView) profile.getView().findViewById(R.id.im_profile_face_2);
        assertNotNull(face.getDrawable());

        // The camera writes where it can: the external cache while storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage mounted, the camera intent's EXTRA_OUTPUT must point under the external
        // cache directory.
        face.performClick();
        pick(latestList(), editor.getString(R.string.select_from_camera));
        Uri output = shadowOf(editor).getNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath().startsWith(editor.getExternalCacheDir().getPath()));
    }
}
