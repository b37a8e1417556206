/*
 * Runs the main screen: a toolbar with a navigation drawer whose menu comes from the server, a
 * bottom bar of five tabs that swap fragments into one container, and a notification badge. Server
 * requests go through CallWebserviceRetrofit with a tag string, and each response returns to
 * callBackListener, which branches on that tag. Every tab handler replaces the fragment, then sets
 * all five indicator views and label colours so that only the chosen tab is highlighted; the
 * scanner tab first needs the camera permission. Each resume checks the store for an immediate
 * update and registers an install listener, which onPause removes again.
 */
package ebiz.finazer.mpay.main.dashboard;

import static com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.poonaji.jwellery.scanner.BarcodeScanner;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.tasks.Task;

import de.hdodenhof.circleimageview.CircleImageView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.DashboardMainBinding;
import ebiz.finazer.mpay.main.account.OpenAccountActivity;
import ebiz.finazer.mpay.main.account.ProfileFragment;
import ebiz.finazer.mpay.main.dashboard.sliding_menu.MenuItemModel;
import ebiz.finazer.mpay.main.dashboard.sliding_menu.MenuRecyclerAdapter;
import ebiz.finazer.mpay.main.home.HomeFragment;
import ebiz.finazer.mpay.main.mall.MallFragment;
import ebiz.finazer.mpay.main.order.OrderFragment;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class Dashboard extends AppCompatActivity implements RetrofitCallbackListener, MenuRecyclerAdapter.ItemClickListenerRv {

    /**
     * Created in initNav but attached to the drawer list only when a successful menu response
     * arrives.
     */
    LinearLayoutManager menuManager;
    /**
     * Cleared and refilled on each successful menu response; the drawer adapter is built on this
     * same list.
     */
    ArrayList<MenuItemModel> menuItemModels = new ArrayList<>();
    MenuRecyclerAdapter menuRecyclerAdapter;
    DrawerLayout drawer;
    TextView userName;
    TextView subText;
    RecyclerView recyclerViewMenu;
    CircleImageView profilePic;
    public static String MSG = "";
    /**
     * Written in onClick just before a WebFragment replaces the content; being static, it is
     * shared by every Dashboard instance and can be read without one.
     */
    public static String Url = "";

    DashboardMainBinding binding;
    /**
     * Passed to EasyPermissions when asking for the camera and matched in
     * onRequestPermissionsResult to resume opening the scanner.
     */
    private static final int RC_CAMERA = 106;
    /**
     * Request code for the immediate update flow, matched in onActivityResult.
     */
    private static final int RC_APP_UPDATE = 43;
    /**
     * Replaced with a new manager on every onResume and null until the first one, which is why
     * onPause checks for null.
     */
    AppUpdateManager mAppUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first: initNav looks views up with findViewById, and
        // initClicks and the lines below use the binding.
        binding = DataBindingUtil.setContentView(Dashboard.this, R.layout.dashboard_main);

        initNav();
        initClicks();

        // Home is the starting tab; only three indicators are set here, so vOrder and scanView
        // keep whatever visibility the layout gives them.
        replaceFragment(new HomeFragment());
        binding.vHome.setVisibility(View.VISIBLE);
        binding.vAcc.setVisibility(View.GONE);
        binding.vMall.setVisibility(View.GONE);
        binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
        binding.tvHome.setTextColor(getResources().getColor(R.color.colorTxtColor));
        binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));


        // Only the badge count waits for a connection; the menu request in initNav is sent
        // regardless.
        if (GlobalMethods.isConnected(this)) {
            try {
                getNotificationCount();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    private void initNav() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon into the toolbar; it must be added as a drawer listener
        // so the icon animates, and syncState matches it to the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(android.R.color.white));
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        recyclerViewMenu = navigationView.findViewById(R.id.listMenu);
        profilePic = navigationView.findViewById(R.id.profilePic);
        userName = navigationView.findViewById(R.id.userName);
        subText = navigationView.findViewById(R.id.subText);
        try {
            // The "user_detail" preference holds the logged-in user as a JSON string and is parsed
            // again for every field read; if it is not valid JSON the exception is caught and the
            // picture is simply left unset.
            Glide.with(Dashboard.this).load(new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).optString("UserImagePath")).into(profilePic);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Must exist before getMenuItems, because the response handler attaches it to the list.
        menuManager = new LinearLayoutManager(this);
        try {
            // Only sends the request; the drawer list is filled later in callBackListener when the
            // "getMenuItems" response arrives.
            getMenuItems();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // getString throws when a key is missing, and both labels share this try, so a missing
            // Name also leaves the second line unset.
            userName.setText(new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("Name"));
            // Shows the mobile number and the email on two lines.
            subText.setText(new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("MobileNo") + "\n" + new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("Email"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Checks the current grant only and never prompts; prompting happens in the scan tab handler.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
    }

    /**
     * Sends the fixed group id "185" with the token and id from the stored user JSON; if that JSON
     * cannot be read, the exception propagates and no request is sent.
     */
    private void getMenuItems() throws JSONException {

        ApiConfig webInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> input = new HashMap<>();
        input.put("CompanyGroupID", "185");
        input.put("UserToken", new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("UserToken"));
        input.put("UserID", new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("UserID"));
        Call<String> stringCall = webInterface.MobileMenuNew(input);
        // The tag "getMenuItems" must match the branch in callBackListener, or the response is
        // dropped.
        new CallWebserviceRetrofit(stringCall, Dashboard.this, this, true, "getMenuItems");
    }

    /**
     * Same pattern as getMenuItems, but the server expects the group id under "GroupID" here, and
     * the tag routes the reply to the badge branch.
     */
    private void getNotificationCount() throws JSONException {

        ApiConfig webInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> input = new HashMap<>();
        input.put("GroupID", "185");
        input.put("UserID", new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("UserID"));
        Call<String> stringCall = webInterface.NotificationCount(input);
        new CallWebserviceRetrofit(stringCall, Dashboard.this, this, true, "getNotificationCount");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The camera request code, once the camera is granted, switches to the scanner tab with
        // the same view state the scan button sets. Other codes go to EasyPermissions so its own
        // callbacks run.
        if (requestCode == RC_CAMERA) {
            // The result arrives whether or not the user granted access, so the grant is checked
            // again; on denial the current tab stays as it was.
            if (!hasCameraPermission()) return;
            replaceFragment(new BarcodeScanner());
            binding.vHome.setVisibility(View.GONE);
            binding.vAcc.setVisibility(View.GONE);
            binding.vOrder.setVisibility(View.GONE);
            binding.vMall.setVisibility(View.GONE);
            binding.scanView.setVisibility(View.VISIBLE);
            binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
            binding.scanTv.setTextColor(getResources().getColor(R.color.colorTxtColor));
            binding.tvHome.setTextColor(getResources().getColor(R.color.textColorSecondary));
            binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));
            binding.tvOrder.setTextColor(getResources().getColor(R.color.textColorSecondary));

        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, Dashboard.this);
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Are you sure to exit " + getString(R.string.app_name) + "?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        finish();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                }).create()
                .show();
    }

    private void initClicks() {
        // The notification icon opens the list screen, which also marks the notifications as read
        // on the server.
        binding.flNotification.setOnClickListener(view -> startActivity(new Intent(Dashboard.this, NotificationList.class)));
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new HomeFragment());
                binding.vHome.setVisibility(View.VISIBLE);
                binding.vAcc.setVisibility(View.GONE);
                binding.vMall.setVisibility(View.GONE);
                binding.vOrder.setVisibility(View.GONE);
                binding.scanView.setVisibility(View.GONE);
                binding.tvOrder.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.scanTv.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvHome.setTextColor(getResources().getColor(R.color.colorTxtColor));
                binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));
            }
        });

        binding.llMyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new ProfileFragment());
                binding.vHome.setVisibility(View.GONE);
                binding.vAcc.setVisibility(View.VISIBLE);
                binding.vMall.setVisibility(View.GONE);
                binding.scanView.setVisibility(View.GONE);
                binding.vOrder.setVisibility(View.GONE);
                binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvHome.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.scanTv.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvOrder.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvAcc.setTextColor(getResources().getColor(R.color.colorTxtColor));

            }
        });

        binding.llMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new MallFragment());
                binding.vHome.setVisibility(View.GONE);
                binding.vAcc.setVisibility(View.GONE);
                binding.vOrder.setVisibility(View.GONE);
                binding.vMall.setVisibility(View.VISIBLE);
                binding.scanView.setVisibility(View.GONE);
                binding.tvMall.setTextColor(getResources().getColor(R.color.colorTxtColor));
                binding.tvHome.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.scanTv.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvOrder.setTextColor(getResources().getColor(R.color.textColorSecondary));

            }
        });

        binding.scanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With the permission already granted the scanner opens at once; otherwise the
                // request below is made and the switch finishes in onRequestPermissionsResult once
                // RC_CAMERA comes back granted.
                if (hasCameraPermission()) {
                    replaceFragment(new BarcodeScanner());
                    binding.vHome.setVisibility(View.GONE);
                    binding.vAcc.setVisibility(View.GONE);
                    binding.vOrder.setVisibility(View.GONE);
                    binding.vMall.setVisibility(View.GONE);
                    binding.scanView.setVisibility(View.VISIBLE);
                    binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
                    binding.scanTv.setTextColor(getResources().getColor(R.color.colorTxtColor));
                    binding.tvHome.setTextColor(getResources().getColor(R.color.textColorSecondary));
                    binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));
                    binding.tvOrder.setTextColor(getResources().getColor(R.color.textColorSecondary));
                } else {
                    // EasyPermissions shows the rationale string when needed before the system
                    // prompt.
                    EasyPermissions.requestPermissions(Dashboard.this,
                            getString(R.string.rationale_camera), RC_CAMERA, Manifest.permission.CAMERA);
                }


            }
        });

        binding.llOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new OrderFragment());
                binding.vHome.setVisibility(View.GONE);
                binding.vAcc.setVisibility(View.GONE);
                binding.vOrder.setVisibility(View.VISIBLE);
                binding.vMall.setVisibility(View.GONE);
                binding.scanView.setVisibility(View.GONE);
                binding.tvMall.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.scanTv.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvHome.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvAcc.setTextColor(getResources().getColor(R.color.textColorSecondary));
                binding.tvOrder.setTextColor(getResources().getColor(R.color.colorTxtColor));
            }
        });

    }

    /**
     * Every tab and web menu item goes through here; the old fragment in frameMain is replaced,
     * not added to the back stack, and commit runs asynchronously.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(R.id.frameMain, fragment).commit();
    }

    @Override
    public void callBackListener(String responseBody, String callingType) {
        if (responseBody != null) {
            if (callingType.equalsIgnoreCase("getMenuItems")) {
                try {
                    JSONObject objCheck = new JSONObject(responseBody);
                    // The menu service reports success with status "ok", while the count service
                    // uses "true"; any other status leaves the drawer as it was.
                    if (objCheck.getString("status").equalsIgnoreCase("ok")) {
                        // Clearing first keeps repeated responses from duplicating entries.
                        menuItemModels.clear();
                        JSONArray dataArray = objCheck.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            MenuItemModel menuItemModel = new MenuItemModel();
                            // optString gives an empty string for a missing key, so an item with
                            // missing fields is still added.
                            menuItemModel.setMenuUrl(dataArray.getJSONObject(i).optString("Url"));
                            menuItemModel.setMenuImage(dataArray.getJSONObject(i).optString("IconName"));
                            menuItemModel.setMenuName(dataArray.getJSONObject(i).optString("MenuName"));
                            menuItemModel.setMenuType(dataArray.getJSONObject(i).optString("MenuType"));
                            menuItemModels.add(menuItemModel);
                        }
                        // A fresh adapter is built on each success; the layout manager is first
                        // attached here, not in initNav.
                        menuRecyclerAdapter = new MenuRecyclerAdapter(this, menuItemModels, this);
                        recyclerViewMenu.setLayoutManager(menuManager);
                        recyclerViewMenu.setAdapter(menuRecyclerAdapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (callingType.equalsIgnoreCase("getNotificationCount")) {
                try {
                    JSONObject objCheck = new JSONObject(responseBody);
                    if (objCheck.getString("status").equalsIgnoreCase("true")) {
                        // The count is parsed as a number: "3" shows the badge with text "3", "0"
                        // hides it; the raw string is displayed, so "2.0" appears as "2.0".
                        if (Double.parseDouble(objCheck.optString("data")) > 0) {
                            binding.tvNoti.setVisibility(View.VISIBLE);
                            binding.tvNoti.setText(objCheck.optString("data"));
                        } else {
                            binding.tvNoti.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onClick(MenuItemModel jsonObject, String url) {
        if (jsonObject.getMenuType().equalsIgnoreCase("Android")) {
            if (jsonObject.getMenuName().equalsIgnoreCase("Open Account")) {
                startActivity(new Intent(Dashboard.this, OpenAccountActivity.class));
            }
        } else {
            try {
                // Only the last "1" is swapped: with EntityID "42", "Page?Id=1" becomes
                // "Page?Id=42", and any other 1s in the URL stay.
                Url = GlobalMethods.replaceLast(url, "1", new JSONObject(GlobalMethods.getPreference(Dashboard.this, "user_detail", "")).getString("EntityID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            replaceFragment(new WebFragment());
        }
        // Runs for every item, including "Android" items that open nothing.
        if (drawer != null)
            drawer.closeDrawers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update check repeats each time the activity comes to the foreground, not only on
        // first launch.
        initFirebaseUpdate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAppUpdateManager != null) {
            // Pairs with the registration in initFirebaseUpdate so the listener does not outlive
            // the visible activity.
            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed update is only logged; the next onResume checks again and may
        // restart the flow.
        if (requestCode == RC_APP_UPDATE) {
            if (resultCode != RESULT_OK) {
                Log.e("Dashboard", "onActivityResult: app download failed");
            }
        }
    }

    /**
     * Unregisters itself once the install is reported INSTALLED; states other than DOWNLOADED and
     * INSTALLED are only logged.
     */
    InstallStateUpdatedListener installStateUpdatedListener = new
            InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    } else if (state.installStatus() == InstallStatus.INSTALLED) {
                        if (mAppUpdateManager != null) {
                            mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                        }

                    } else {
                        Log.i("Dashboard", "InstallStateUpdatedListener: state: " + state.installStatus());
                    }
                }
            };

    private void initFirebaseUpdate() {
        // A new manager is created on each call, and the listener is registered before the info
        // query so no state change is missed.
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only immediate updates are offered: the flow starts when an update exists and the
            // IMMEDIATE type is allowed, and its result returns to onActivityResult under
            // RC_APP_UPDATE.
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            Dashboard.this,
                            RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            } else {
                Log.e("Dashboard", "checkForAppUpdateAvailability: something else");
            }
        });
    }
}
