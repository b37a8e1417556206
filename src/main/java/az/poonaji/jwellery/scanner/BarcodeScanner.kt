/*
 * A fragment that lets the user pick a payment target either by scanning a code with the back
 * camera or by typing a value and pressing a button; both paths replace this fragment in frameMain
 * with a PaymentFragment carrying the value under "mobileNo". When the view is created it also
 * sends a balance request, and callBackListener shows the returned balance and transfer limit.
 * setupScanner builds the scanner in onViewCreated, which runs before onResume starts the preview
 * and onPause releases it.
 */
package az.poonaji.jwellery.scanner

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.ActivityScannerBinding
import ebiz.finazer.mpay.main.scanner.PaymentFragment
import ebiz.finazer.mpay.network.ApiClient
import ebiz.finazer.mpay.network.ApiConfig
import ebiz.finazer.mpay.network.CallWebserviceRetrofit
import ebiz.finazer.mpay.network.RetrofitCallbackListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

class BarcodeScanner : Fragment(),RetrofitCallbackListener {
    /**
     * Assigned only in setupScanner, so onResume and onPause depend on onViewCreated having run
     * first.
     */
    private lateinit var codeScanner: CodeScanner
    var binding : ActivityScannerBinding ?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Every later binding!! relies on this assignment happening before the view is used.
       binding = DataBindingUtil.inflate(inflater, R.layout.activity_scanner, container,false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only starts the request; the reply arrives later through callBackListener, tagged with
        // the action name.
        GetBalanceWithLimit()

        setupScanner()
        binding!!.mobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {}
        })


        binding!!.goBtn.setOnClickListener(View.OnClickListener {
            // The empty check uses the raw text, while the value passed on is trimmed.
            if(!TextUtils.isEmpty(binding!!.mobile.text.toString())) {
                GlobalMethods.hideKeyboard(activity)
                val data = Bundle()
                data.putString(
                    "mobileNo",
                    binding!!.mobile.text.toString().trim()
                )
                // Waits 100 ms after hiding the keyboard before the fragment is replaced.
                Handler().postDelayed({
                    replaceFragment(PaymentFragment(), data)
                }, 100)
            }else{
                GlobalMethods.showCustomToastInCenter(
                    activity,
                    "Please provide UPIId",
                    "error",
                    "",
                    "ok"
                )
            }
        })
    }

    private fun setupScanner() {
        codeScanner = CodeScanner(activity!!, binding!!.scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS

        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // In SINGLE mode decoding stops after the first result until startPreview is called again,
        // which the click listener below does.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false

        // The scanner calls this off the main thread, so the fragment transaction is posted to the
        // UI thread.
        codeScanner.decodeCallback = DecodeCallback{
            val paymentFragment = PaymentFragment()

            val data = Bundle()
            data.putString(
                "mobileNo",
                it.text
            )

            // With activity?, nothing happens if the fragment is no longer attached when a code is
            // decoded.
            activity?.runOnUiThread { replaceFragment(paymentFragment, data) }
        }

        codeScanner.errorCallback = ErrorCallback {
            activity!!.runOnUiThread{
                Toast.makeText(activity, "Camera initialization error: ${it.message}",
                    Toast.LENGTH_LONG).show()
            }
        }

        binding!!.scannerView.setOnClickListener{
            codeScanner.startPreview()
        }

    }


    /**
     * Each of the three fields is read by parsing the stored "user_detail" JSON again; if the
     * stored value is not valid JSON or lacks a key, a JSONException is thrown here and is not
     * caught.
     */
    private fun GetBalanceWithLimit(){
        val logoutCall: Call<String?> = ApiClient.getApiClientRetrofit(activity).create(
            ApiConfig::class.java).GetBalanceWithLimit(JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("EntityID"),
            "185", JSONObject(
                GlobalMethods.getPreference(
                    activity,
                    "user_detail", ""
                )
            ).getString("UserToken"),
            JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("EntityType")
        )
        // The action string must match the one checked in callBackListener, or the reply is
        // ignored.
        CallWebserviceRetrofit(logoutCall, activity, this as RetrofitCallbackListener, true, "GetBalanceWithLimit")
    }
    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }



    fun replaceFragment(mFrag: Fragment?, data : Bundle?){
        // The arguments are set before the transaction, so the new fragment can read them when it
        // is created.
        mFrag!!.arguments = data

        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frameMain, mFrag)?.commit()
    }


    override fun onPause() {
        // The camera is released on every pause and acquired again by startPreview in onResume.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun callBackListener(result: String?, action: String?) {
        if(result!= null && action.equals("GetBalanceWithLimit", ignoreCase = true)){
           try {
               val jsonObject = JSONObject(result)
               // Views change only when status is "true" in any letter case; for example, data
               // {"AvailableBalance":"500","TransferLimit":"1000"} shows "500" and "Transfer Limit
               // 1000".
               if(jsonObject.optString("status").equals("true", ignoreCase = true)){
                 val data = jsonObject.getJSONObject("data");
                   binding?.balance?.setText(data.optString("AvailableBalance"))
                   binding?.transferLimit?.setText("Transfer Limit ${data.optString("TransferLimit")}")
               }
           } catch (e : JSONException){
               e.printStackTrace()
           }
        }

    }
}
