// Stand-in for the AndPermission library, not the real one: asks runtime permissions through the activity's result registry.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AndPermission {
    private static int requestCount;
    private final Context context;

    private AndPermission(Context context) {
        this.context = context;
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    public Request runtime() {
        return new Request(context);
    }

    /** True when one of the permissions is refused and the system will no longer ask for it. */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> permissions) {
        Activity activity = find(context, Activity.class);
        if (activity == null) return false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(p)) {
                return true;
            }
        }
        return false;
    }

    private static <A> A find(Context context, Class<A> type) {
        while (!type.isInstance(context) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return type.isInstance(context) ? type.cast(context) : null;
    }

    public static class Request {
        private final Context context;
        private String[] permissions = new String[0];
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        Request(Context context) {
            this.context = context;
        }

        public Request permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Request onGranted(Action<List<String>> action) {
            granted = action;
            return this;
        }

        public Request onDenied(Action<List<String>> action) {
            denied = action;
            return this;
        }

        /** onGranted gets every permission asked for; onDenied gets the refused ones. */
        public void start() {
            List<String> missing = missing();
            if (missing.isEmpty()) {
                finish(missing);
                return;
            }
            ComponentActivity activity = find(context, ComponentActivity.class);
            // Without a ComponentActivity behind the context, every missing permission is reported
            // as refused without asking; the real AndPermission asks through its own activity and
            // so works from any context.
            if (activity == null) {
                finish(missing);
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("AndPermission#" + (requestCount++),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        finish(missing());
                    });
            launcher[0].launch(missing.toArray(new String[0]));
        }

        private List<String> missing() {
            List<String> list = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
            }
            return list;
        }

        private void finish(List<String> refused) {
            if (refused.isEmpty()) {
                if (granted != null) granted.onAction(Arrays.asList(permissions));
            } else if (denied != null) {
                denied.onAction(refused);
            }
        }
    }
}
