/*
 * Holds one grid entry, either a url with a status flag or an arbitrary wrapped object, plus a
 * folder flag. The video adapter reads only url.
 */
package com.Mellano.Multiple.Accounts.Clonar.App.videogallery;

public class CustomList_VideoItem {
    public String url = null;
    public boolean status = false;
    boolean flag;
    Object obj;

    public CustomList_VideoItem(String url, boolean status, boolean isfolder) {

        this.url = url;
        this.status = status;
        this.flag = isfolder;

    }

    public CustomList_VideoItem(Object obj, boolean isfolder) {
        this.obj = obj;
        this.flag = isfolder;
    }

    public boolean getFlag() {
        return flag;
    }

    public Object getObj() {
        return obj;
    }


}
