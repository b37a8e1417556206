/*
 * Lists the user's orders for a date range and a category, with a category strip, a date-range
 * dialog and a receipt popup. When the view is created it builds the date pickers, requests the
 * category list, and wires the filter and tab clicks. When categories arrive, the first one
 * becomes the current type and its order list is requested 100 ms later. Each request goes through
 * CallWebserviceRetrofit with a tag, and callBackListener routes results by that tag to fill the
 * order list, the category strip or the receipt. The shared fields tab, fromDate and toDate carry
 * the current filter into every order request.
 */
package ebiz.finazer.mpay.main.order;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.OrderFragBinding;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OrderFragment extends Fragment implements RetrofitCallbackListener, OrderListRecyclerAdapter.ItemClickListenerRvItems, View.OnClickListener, CatListRecyclerAdapter.ItemClickListenerRvItems {
    OrderFragBinding binding;
    /**
     * Backing list for the order RecyclerView; it is cleared and refilled on each successful order
     * response.
     */
    ArrayList<JSONObject> arrayListOrderItems = new ArrayList<>();
    /**
     * Categories from the last successful category response, shown in the horizontal strip.
     */
    ArrayList<JSONObject> catList = new ArrayList<>();
    OrderListRecyclerAdapter orderListRecyclerAdapter;
    HeaderRecyclerAdapter headerRecyclerAdapter;
    CatListRecyclerAdapter catListRecyclerAdapter;

    /**
     * Type sent with each order request. The fixed tabs, a category tap or the first loaded
     * category set it, and Submit in the date filter reuses it.
     */
    private String tab = "All";
    EditText etFromDate, etToDate;
    SimpleDateFormat dateFormatter;
    DatePickerDialog fromDatePickerDialog;
    DatePickerDialog toDatePickerDialog;
    /**
     * Range sent with every order request; the date pickers overwrite these with text in
     * dateFormatter's pattern.
     */
    String fromDate = GlobalMethods.past30DateFromCurrentDate(), toDate = GlobalMethods.getTodayDate();
    Dialog dialog;
    Dialog receiptDialog;

    public OrderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_frag, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // dateFormat runs first because the picker listeners built next format with dateFormatter.
        dateFormat();
        setFromDateTimeField();

        // The first order request is not sent here; it is sent from the category response, once a
        // type is known.
        GetCatList();

        binding.filterList.setOnClickListener(view1 -> popupDateRangeFilter());

        tabClicks();
    }

    private void GetCatList() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);
        Map<String, String> params = new HashMap<>();
        params.put("CompanyGroupID", "185");
        Call<String> call = apiConfig.GetCatListOrder(params);
        // The tag passed here is the one callBackListener matches to route this response.
        new CallWebserviceRetrofit(call, getActivity(), this, true, "getCatList");
    }

    /**
     * Each fixed tab hides every indicator, shows its own, stores its type in tab so the date
     * filter reuses it, and requests orders for that type.
     */
    private void tabClicks() {
        binding.llAll.setOnClickListener(view -> {
            setAllViewsGone();

            binding.vTabAll.setVisibility(View.VISIBLE);
            tab = "All";
            try {
                getListOfItems("All");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.llPrepaid.setOnClickListener(view -> {
            setAllViewsGone();
            binding.vTabPrepaid.setVisibility(View.VISIBLE);
            tab = "PrepaidRechargeAPI";
            try {
                getListOfItems("PrepaidRechargeAPI");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.llPostPaid.setOnClickListener(view -> {
            setAllViewsGone();
            binding.vTabPostPaid.setVisibility(View.VISIBLE);
            tab = "PostpaidRechargeAPI";
            try {
                getListOfItems("PostpaidRechargeAPI");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.llDth.setOnClickListener(view -> {
            setAllViewsGone();
            binding.vTabDth.setVisibility(View.VISIBLE);
            tab = "DTHRechargeAPI";
            try {
                getListOfItems("DTHRechargeAPI");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


        binding.llDmt.setOnClickListener(view -> {
            setAllViewsGone();
            binding.vTabDmt.setVisibility(View.VISIBLE);
            tab = "DMT";
            try {
                getListOfItems("DMT");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Hides the indicators of the fixed tabs only; the category strip keeps its own selection.
     */
    private void setAllViewsGone() {
        binding.vTabAll.setVisibility(View.GONE);
        binding.vTabPrepaid.setVisibility(View.GONE);
        binding.vTabPostPaid.setVisibility(View.GONE);
        binding.vTabDth.setVisibility(View.GONE);
        binding.vTabDmt.setVisibility(View.GONE);

    }

    /**
     * Builds the order request from type, the UserID inside the stored user_detail JSON, and the
     * current fromDate and toDate. If the stored text is not a JSON object or lacks UserID, a
     * JSONException is thrown before any request is made, and every caller only logs it.
     */
    private void getListOfItems(String type) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);
        Map<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("UserID", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("UserID"));
        params.put("StartDate", fromDate);
        params.put("EndDate", toDate);
        Call<String> call = apiConfig.GetOrderList(params);
        new CallWebserviceRetrofit(call, getActivity(), this, true, "getOrderItems");
    }

    /**
     * Requests the receipt detail for one order; callers pass the row's Category as Type and its
     * OrderID as ID.
     */
    private void getDetailOfListItem(String type, String id) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(getActivity()).create(ApiConfig.class);
        Map<String, String> params = new HashMap<>();
        params.put("Type", type);
        params.put("ID", id);
        Call<String> call = apiConfig.GetDetailList(params);
        new CallWebserviceRetrofit(call, getActivity(), this, true, "getDetailList");

    }

    /**
     * Routes a finished request by its tag. A null result, whatever the tag, empties only the
     * order list and shows the no-record text.
     */
    @Override
    public void callBackListener(String result, String tag) {
        if (result != null) {
            if (tag.equalsIgnoreCase("getOrderItems")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only a status of true (in any case) replaces the list; any other status
                    // leaves the previous rows and views as they were.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        arrayListOrderItems.clear();
                        for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {
                            arrayListOrderItems.add(jsonObject.getJSONArray("data").getJSONObject(i));
                        }

                        // A new adapter is built on every successful response instead of reusing
                        // orderListRecyclerAdapter.
                        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        orderListRecyclerAdapter = new OrderListRecyclerAdapter(getActivity(), arrayListOrderItems, this);
                        binding.rvList.setAdapter(orderListRecyclerAdapter);

                        if (arrayListOrderItems.size() > 0) {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.noRecordTv.setVisibility(View.GONE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                            binding.noRecordTv.setVisibility(View.VISIBLE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("getCatList")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        catList.clear();
                        for (int i = 0; i < jsonObject.getJSONArray("data").length(); i++) {
                            catList.add(jsonObject.getJSONArray("data").getJSONObject(i));
                        }

                        binding.rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        catListRecyclerAdapter = new CatListRecyclerAdapter(getActivity(), catList, this);
                        binding.rvCategory.setAdapter(catListRecyclerAdapter);

                        if (catList.size() > 0) {
                            // The first category becomes the active type; the category adapter
                            // already shows it as selected, since its pos starts at 0.
                            tab = catList.get(0).optString("Name");

                            // Handler() binds to the calling thread's looper; the order request
                            // for the first category runs on it 100 ms later.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getListOfItems(tab);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 100);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("getDetailList")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This response counts as success on status Success, unlike the true checked
                    // for the other two tags.
                    if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                        showReceipt(jsonObject, "success");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        } else {
            arrayListOrderItems.clear();
            if (orderListRecyclerAdapter != null) {
                orderListRecyclerAdapter.notifyDataSetChanged();
            }

            if (arrayListOrderItems.size() > 0) {
                binding.rvList.setVisibility(View.VISIBLE);
                binding.noRecordTv.setVisibility(View.GONE);
            } else {
                binding.rvList.setVisibility(View.GONE);
                binding.noRecordTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a non-cancelable popup showing the response's html field rendered as HTML. The status
     * picks the banner: success gives the green success banner, any other non-empty text the red
     * failure one, and empty or null hides it. Only the back image closes the popup.
     */
    private void showReceipt(JSONObject jsonObject, String status) {
        receiptDialog = new Dialog(getActivity());
        receiptDialog.setCancelable(false);
        View popupView = getLayoutInflater().inflate(R.layout.dialog_receipt_html, null);
        receiptDialog.setContentView(popupView);

        ImageView backBtnIv = popupView.findViewById(R.id.backImg);
        TextView sfTextTv = popupView.findViewById(R.id.sfText);
        TextView htmlTextTv = popupView.findViewById(R.id.htmlText);
        htmlTextTv.setText(Html.fromHtml(jsonObject.optString("html")));
        ImageView sfImage = popupView.findViewById(R.id.sfImage);
        LinearLayout llsf = popupView.findViewById(R.id.llsf);

        if (!TextUtils.isEmpty(status)) {
            llsf.setVisibility(View.VISIBLE);
            if (status.equalsIgnoreCase("success")) {
                sfTextTv.setText("Success!");
                sfTextTv.setTextColor(getResources().getColor(R.color.green));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.success_em_icon));
            } else {
                sfTextTv.setText("Failure!");
                sfTextTv.setTextColor(getResources().getColor(R.color.red));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_em_icon));
            }
        } else {
            llsf.setVisibility(View.GONE);
        }

        backBtnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialog.dismiss();
            }
        });

        receiptDialog.show();
        // Width matches the parent and height wraps the content.
        receiptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Opens the non-cancelable date-range dialog filled with the current range. Both fields and
     * the submit button route their clicks to onClick(View), so Submit is the only way the dialog
     * closes.
     */
    public void popupDateRangeFilter() {
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.date_filter_dialog);


        etFromDate = dialog.findViewById(R.id.etFromDate);
        etToDate = dialog.findViewById(R.id.etToDate);
        Button buttonSubmit = dialog.findViewById(R.id.buttonSubmit);

        buttonSubmit.setOnClickListener(this);
        etFromDate.setOnClickListener(this);
        etToDate.setOnClickListener(this);

        // The fields cannot take focus, so a tap opens the picker instead of the keyboard.
        etFromDate.setFocusable(false);
        etFromDate.setFocusableInTouchMode(false);
        etToDate.setFocusable(false);
        etToDate.setFocusableInTouchMode(false);

        etFromDate.setText(fromDate);
        etToDate.setText(toDate);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds both pickers once, each opening at the current date. A picked date is formatted,
     * written into its field and copied back into fromDate or toDate, so the range changes as soon
     * as a date is picked, before Submit is pressed.
     */
    private void setFromDateTimeField() {
        Calendar newCalendar = Calendar.getInstance();
        fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects, so it is passed unchanged; 2
                // with day 5 formats as month 03, day 05.
                newDate.set(year, monthOfYear, dayOfMonth);
                etFromDate.setText(dateFormatter.format(newDate.getTime()));
                fromDate = "";
                fromDate = etFromDate.getText().toString();

            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                newDate.set(year, monthOfYear, dayOfMonth);
                etToDate.setText(dateFormatter.format(newDate.getTime()));
                toDate = "";
                toDate = etToDate.getText().toString();
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale is.
     */
    private void dateFormat() {
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    }

    /**
     * Handles a row action from the order list. Type button opens the web screen for that order;
     * any other type requests the order's receipt through its Category and OrderID.
     */
    @Override
    public void onClick(JSONObject data, String type) {
        if (type.equalsIgnoreCase("button")) {

            try {
                // The URL is DeputURL followed directly by EntityID, then TicketType and
                // RechargeID pairs from the row. If the stored user details fail to parse,
                // Dashboard.Url keeps its earlier value and the web fragment still opens.
                Dashboard.Url = new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("DeputURL")
                        + new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID")
                        + "&TicketType=" + data.optString("Category") + "&RechargeID=" + data.optString("OrderID");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ((Dashboard) getActivity()).replaceFragment(new WebFragment());
        } else {
            try {
                getDetailOfListItem(data.optString("Category"), data.optString("OrderID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {

        // Only the date-filter dialog's two fields and its submit button are routed here.
        switch (v.getId()) {


            case R.id.etFromDate:
                try {
                    fromDatePickerDialog.show();
                } catch (Exception e) {
                    Log.e("fromDatePiker", e.toString());
                }
                break;

            case R.id.etToDate:

                try {
                    toDatePickerDialog.show();
                } catch (Exception e) {
                    Log.e("toDatePiker", e.toString());
                }
                break;

            case R.id.buttonSubmit:

                try {
                    // Submit closes the dialog and reloads for the current tab only when
                    // GlobalMethods.checkDates accepts the pair; otherwise an error toast is shown
                    // and the dialog stays open.
                    if (GlobalMethods.checkDates(fromDate, toDate)) {
                        dialog.dismiss();
                        getListOfItems(tab);
                    } else {

                        GlobalMethods.showCustomToastInCenter(getActivity(), "To date cannot be less than From Date", "error", "Error", "Ok");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A category tap makes its Name the current type and reloads orders for the current range; the
     * fixed-tab indicators are left as they are.
     */
    @Override
    public void onClickCatItem(JSONObject data) {
        tab = data.optString("Name");
        try {
            getListOfItems(tab);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
