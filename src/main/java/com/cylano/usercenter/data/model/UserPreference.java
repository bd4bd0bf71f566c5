/*
 * Groups string lists of preference options by category. Hometown is kept both as country names
 * and as Region entries that pair a coun value with its prov list.
 */
package com.cylano.usercenter.data.model;

import java.util.ArrayList;

public class UserPreference {

    //兴趣
    public ArrayList<String> movies;
    public ArrayList<String> music;
    public ArrayList<String> places;
    public ArrayList<String> sports;
    public ArrayList<String> food;
    public ArrayList<String> literature;

    //人格
    public ArrayList<String> personality;

    //职业
    public ArrayList<String> occupation;

    //故乡
    public ArrayList<String> hometownCountry;
    public ArrayList<Region> hometown;

    public static class Region {

        public String coun;
        public ArrayList<String> prov;
    }
}
