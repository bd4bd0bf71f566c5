package com.telnenor.mobile.csdk.umupdate.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceModelTest {

    @Test
    public void wireValuesNameChannelsAndLayouts() {
        assertSame(Channel.UMENG, Channel.fromValue("um"));
        assertSame(Channel.WAP, Channel.fromValue("webview"));
        assertNull(Channel.fromValue("UMENG"));
        assertNull(Channel.fromValue(null));
        assertSame(LayoutType.GRID, LayoutType.fromValue("iconlist"));
        assertSame(LayoutType.WATERFALL, LayoutType.fromValue("waterfall.v2"));
        assertNull(LayoutType.fromValue("carousel"));
        assertNull(LayoutType.fromValue(null));
    }

    @Test
    public void parseJsonReadsTheResourceAndFallsBackToApp() throws Exception {
        ResourceInfo info = new ResourceInfo();
        info.parseJson(new JSONObject("{\"sid\":\"r42\",\"psid\":\"p7\",\"url_params\":\"a=1\","
                + "\"template\":\"imglist.2\",\"resource_type\":\"game\",\"act_pams\":\"open\"}"));
        assertEquals("r42", info.sid);
        assertEquals("p7", info.parentSid);
        assertEquals("a=1", info.urlParams);
        assertSame(LayoutType.IMGLIST, info.template);
        assertSame(ResourceType.APP, info.resourceType);
        assertEquals("open", info.actionParams);
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        ResourceInfo info = new ResourceInfo();
        info.primaryText = "primary";
        info.secondaryText = "secondary";
        info.adType = 3;
        info.position = 4;
        info.resourceUrl = "http://res";
        info.title = "title";
        info.imageUrl = "http://img";
        info.tag = "tag";
        info.count = 5;
        info.sid = "sid";
        info.parentSid = "psid";
        info.resourceType = ResourceType.APP;
        info.template = LayoutType.GRID;
        info.extraInfo = "extra";
        info.urlParams = "u=1";
        info.actionParams = "act";
        info.priority = 9;

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResourceInfo copy = ResourceInfo.CREATOR.createFromParcel(parcel);

        assertEquals("primary", copy.primaryText);
        assertEquals("secondary", copy.secondaryText);
        assertEquals(3, copy.adType);
        assertEquals(4, copy.position);
        assertEquals("http://res", copy.resourceUrl);
        assertEquals("title", copy.title);
        assertEquals("http://img", copy.imageUrl);
        assertEquals("tag", copy.tag);
        assertEquals(5, copy.count);
        assertEquals("sid", copy.sid);
        assertEquals("psid", copy.parentSid);
        assertSame(ResourceType.APP, copy.resourceType);
        assertSame(LayoutType.GRID, copy.template);
        assertEquals("extra", copy.extraInfo);
        assertEquals("u=1", copy.urlParams);
        assertEquals("act", copy.actionParams);
        assertEquals(9, copy.priority);
    }
}
