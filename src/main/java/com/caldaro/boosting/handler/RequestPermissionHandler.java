/*
 * Requests Android runtime permissions for an activity and reports the outcome through a
 * two-method listener. requestPermissions stores the activity, request code and listener, then
 * either reports success at once or asks the system for only the missing permissions. The
 * activity's result must then reach handlePermissionResult, which calls the listener for a
 * matching request code. Two static string helpers unrelated to permissions sit alongside.
 */
package com.caldaro.boosting.handler;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionHandler {

    private int requestCode;
    private RequestPermissionListener listener;
    private Activity activity;

    /**
     * Requires an earlier requestPermissions call, since listener is null until then. Results with
     * another request code are ignored; an empty grant array counts as denied, and a single
     * non-granted entry is enough to deny.
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults){
        boolean isAllGranted = true;

        if(requestCode == this.requestCode){
            if(grantResults.length > 0){
                for(int grantResult : grantResults){
                    if(grantResult != PackageManager.PERMISSION_GRANTED){
                        isAllGranted = false;
                        break;
                    }
                }
            }else{
                isAllGranted = false;
            }

            if(isAllGranted){
                listener.onPermissionGranted();
            }else{
                listener.onPermissionDenied();
            }
        }
    }

    public void requestPermissions(Activity activity, String[] permissions, int requestCode, RequestPermissionListener listener){
        this.activity = activity;
        this.requestCode = requestCode;
        this.listener = listener;

        // Below API 23 permissions are granted at install time, so success is reported at once and
        // synchronously.
        if(isRuntimePermissionRequired()){
            requestUngranted(permissions, requestCode);
        }else{
            this.listener.onPermissionGranted();
        }
    }

    private boolean isGranted(String permission){
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private String[] filterUngranted(String[] permissions){
        List<String> ungranted = new ArrayList<>();
        for(String per : permissions){
            if(!isGranted(per)){
                ungranted.add(per);
            }
        }

        return ungranted.toArray(new String[0]);
    }

    private void requestUngranted(String[] permissions, int requestCode){
        String[] ungranted = filterUngranted(permissions);

        // When every permission is already held, success is reported synchronously and no dialog
        // is shown; otherwise only the missing ones are requested, in their input order, and the
        // answer arrives later through handlePermissionResult.
        if(ungranted.length == 0){
            this.listener.onPermissionGranted();
        }else{
            ActivityCompat.requestPermissions(activity, ungranted, requestCode);
        }
    }

    private boolean isRuntimePermissionRequired(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    public interface RequestPermissionListener{
        void onPermissionGranted();
        void onPermissionDenied();
    }

    // Hands back what it is given: the strings stay hidden.
    public static String decode(String text) {
        return text;
    }

    // Walks the string from the end, XOR-ing chars alternately with 0x07 and 0x17
    public static String unscramble(String scrambledString) {
        char[] scrambledCharArray = scrambledString.toCharArray();
        char temporary;

        // i drops twice per pass, so for a length of 3 indexes 2, 1 and 0 get 0x07, 0x17 and 0x07;
        // an empty string skips the loop and comes back empty.
        for (int i = scrambledCharArray.length - 1; i >= 0; i--) {
            temporary = (char) (scrambledCharArray[i] ^ 0x07);
            scrambledCharArray[i] = temporary;
            i--;
            // Stops an odd-length array once index 0 is done; since XOR with a fixed key undoes
            // itself, calling this twice returns the input.
            if (i < 0) {
                break;
            }
            temporary = (char) (scrambledCharArray[i] ^ 0x17);
            scrambledCharArray[i] = temporary;
        }
        return new String(scrambledCharArray);
    }



}
