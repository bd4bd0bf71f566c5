/*
 * Fetches one sign's forecast: it fills an AstroRequest with product id, app version and the
 * sign's code, adds an MD5 check code, calls AstroApi and returns the response's trend
 * unlocalized. The call blocks on the network, so it must run off the UI thread.
 */
package com.cylano.astro.data;

import android.content.Context;

import com.cylano.astro.AstroType;
import com.cylano.astro.api.ApiFactory;
import com.cylano.astro.model.entity.AstroDetail;
import com.cylano.astro.model.entity.AstroRequest;
import com.cylano.astro.model.entity.AstroResponse;
import com.cylano.core.preferences.Constants;
import com.cylano.core.util.AppInfo;
import com.cylano.core.util.DateUtils2;
import com.cylano.core.util.HashUtils;

import java.util.Date;

public class AstroRepository {
	
	public static AstroDetail fetchTrend(Context ctx, AstroType astro) {
    	AstroApi api = ApiFactory.createRestAdapter().create(AstroApi.class);
        AstroRequest request = new AstroRequest();
        String productid = String.valueOf(Constants.Credentials.productId);
        String vercode = AppInfo.getAppVersionName(ctx);
        // Today's date is not sent as a field; it only enters the check code.
        String date = DateUtils2.formatDate(new Date());
        request.productid = productid;
        request.vercode = vercode;
        request.star = String.valueOf(astro.code);
        // The check code hashes productid|vercode|star|date|salt in that order, so changing any
        // part or the order changes the hash.
        request.chkcode = HashUtils.md5(new StringBuilder().append(productid).append('|')
                .append(vercode).append('|').append(request.star).append('|')
                .append(date).append('|').append("YOUR_CHKCODE_SALT")
                .toString());
        AstroResponse response = api.getAstro(request);
        // A response without a trend yields null.
        return response.trend;
	}
}
