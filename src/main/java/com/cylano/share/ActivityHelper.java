/*
 * Wraps the Umeng social SDK for one Activity. The constructor registers Sina and Tencent Weibo
 * SSO plus two WeChat handlers, one for chats and one for Moments. Callers chain the setters, then
 * prepareContent to push per-platform content into the service, then share to open the panel.
 * Setters called after prepareContent reach the service only when prepareContent runs again.
 * release clears the service's listeners and recycles any bitmap the helper owns.
 */
package com.cylano.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ActivityHelper {
	private static final String TAG = ActivityHelper.class.getSimpleName();

	/**
	 * Read once when each helper is created, so it must be set before construction; later changes
	 * don't reach existing helpers.
	 */
	public static String defaultUrl;
	
	private String shareText;
	private String mTitle;
	private String mUrl = defaultUrl;
	private UMImage shareImage;
	private Bitmap shareBitmap;
	private Activity activity;
	private UMWXHandler wxHandler;
	private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	public ActivityHelper(Activity activity) {
		this.activity = activity;
		initSso();
	}

	/**
	 * Recycles the bitmap passed to setImage, so callers must not use that bitmap after release.
	 */
	public void release() {
		shareService.getConfig().cleanListeners();
		shareImage = null;
		if(shareBitmap != null) {
			shareBitmap.recycle();
			shareBitmap = null;
		}
	}

	public void share() {
		// Limits the panel to these four platforms each time before it opens.
		shareService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
		shareService.openShare(activity, false);
	}
	
	public ActivityHelper setUrlRes(int urlRes) {
		mUrl = activity.getString(urlRes);
		return this;
	}
	
	public ActivityHelper setTitle(String title) {
		this.mTitle = title;
		return this;
	}

	public ActivityHelper setShareContent(String shareText) {
		this.shareText = shareText;
		return this;
	}

	/**
	 * The helper takes ownership of image; the bitmap it held before is recycled first, and null
	 * clears the image.
	 */
	public ActivityHelper setImage(Bitmap image) {
		if(shareBitmap != null) {
			shareBitmap.recycle();
			shareBitmap = null;
		}
		if(image != null) {
			shareBitmap = image;
			shareImage = new UMImage(activity, image);
		} else {
			shareImage = null;
		}
		return this;
	}
	
	/**
	 * A resource image owns no bitmap, so only the old owned bitmap is recycled; resId 0 clears
	 * the image.
	 */
	public ActivityHelper setImageRes(int resId) {
		if(shareBitmap != null) {
			shareBitmap.recycle();
			shareBitmap = null;
		}
		if(resId != 0) {
			shareImage = new UMImage(activity, resId);
		} else {
			shareImage = null;
		}
		return this;
	}
	
	/**
	 * Nothing set on the helper reaches the share service until this runs.
	 */
	public ActivityHelper prepareContent() {
		buildShareMedia();
		return this;
	}
	
    private void initSso() {
    	// 配置SSO
    	shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		shareService.getConfig().setSsoHandler(new TencentWBSsoHandler());
		initWeixin();
	}

	private void initWeixin() {
		// 微信
		UMWXHandler weixinHandler = new UMWXHandler(activity, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
		weixinHandler.addToSocialSDK();
		
		// 微信朋友圈
	    wxHandler = new UMWXHandler(activity, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
	    // This second handler differs only by setToCircle(true), which sends to WeChat Moments
	    // instead of chats.
	    wxHandler.setToCircle(true);
	    wxHandler.addToSocialSDK();
	}
	
	private void buildShareMedia() {
		shareService.setShareContent(shareText);
		buildWeixinContent();
		buildCircleContent();
		
		TencentWbShareContent tencentContent = new TencentWbShareContent();
		tencentContent.setShareContent(shareText);
		tencentContent.setTitle(mTitle);
		if(shareImage != null) {
			tencentContent.setShareMedia(shareImage);
		}
		shareService.setShareMedia(tencentContent);
		
		// Sina content gets the text and image but no title or URL.
		SinaShareContent sinaContent = new SinaShareContent();
		sinaContent.setShareContent(shareText);
		if(shareImage != null) {
			sinaContent.setShareImage(shareImage);
		}
		shareService.setShareMedia(sinaContent);
	}

	private void buildCircleContent() {
		CircleShareContent content = new CircleShareContent();
		content.setShareContent(shareText);
		content.setTitle(mTitle);
		content.setTargetUrl(mUrl);
		if(shareImage != null) {
			content.setShareMedia(shareImage);
		}
		shareService.setShareMedia(content);
	}

	private void buildWeixinContent() {
		// WeChat chat content carries title, URL and image but no text, while Moments content also
		// carries the text.
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setTitle(mTitle);
		weixinContent.setTargetUrl(mUrl);
		if(shareImage != null) {
			weixinContent.setShareMedia(shareImage);
		}
		shareService.setShareMedia(weixinContent);
	}
	
    /**
     * Draws a view into a new ARGB_8888 bitmap filled with backgroundColor, which the caller owns
     * and can pass to setImage. A view with zero width and height (never laid out) is first
     * measured without limits and laid out at its natural size; if that size is still zero,
     * createBitmap throws.
     */
    public static Bitmap captureView(View view, int backgroundColor) {
    	if(view.getWidth() + view.getHeight() == 0) {
    		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    	}    	
    	Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(backgroundColor);
        view.draw(canvas);
        return bitmap;
    }
}
