/*
 * Keeps one process-wide map from string ids to string values in a static field, with
 * null-tolerant set and get.
 */
package cn.selvidex.rhfappapi.app.view.util;

import java.util.HashMap;

public class ResourceUtils {

    public static HashMap<String,String> resourceMap = new HashMap<String, String>();

    public static void initResourceUtils(){
        // Assigns a fresh map, so every entry stored before this call is dropped.
        resourceMap = new HashMap<String,String>();
    }
    public static void setCommonResource(String id,String value){
        // A null id or value is ignored, and any existing entry for that id stays as it was.
        if(id != null && value !=null){
            resourceMap.put(id,value);
        }
    }
    public static String getCommonResource(String id){
        // A null id or an id with no entry returns an empty string, so callers never receive null.
        String value = "";
        if(id != null){
            if (resourceMap.get(id) != null){
                value =  resourceMap.get(id);
            }
        }
        return value;
    }


}
