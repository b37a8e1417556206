/*
 * Runs a money-transfer screen that is opened with a "mobileNo" argument. That argument is either
 * a UPI link, whose payee name and address fill the form directly, or a number that AgentDetails
 * looks up to find the payee's EntityID. Every network call goes through CallWebserviceRetrofit
 * with an action tag, and callBackListener uses that tag to fill the form, store balances or start
 * the next request. The transfer button validates the form and then opens PasscodeActivity, and
 * the MPIN it returns starts one of two transfer calls. A successful transfer fetches the
 * transaction details and shows them in a receipt dialog whose back button returns to
 * BarcodeScanner.
 */
package ebiz.finazer.mpay.main.scanner

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import az.poonaji.jwellery.scanner.BarcodeScanner

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.QrMoneyTransferBinding
import ebiz.finazer.mpay.mpin.PasscodeActivity
import ebiz.finazer.mpay.network.ApiClient
import ebiz.finazer.mpay.network.ApiConfig
import ebiz.finazer.mpay.network.CallWebserviceRetrofit
import ebiz.finazer.mpay.network.RetrofitCallbackListener

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own RetrofitCallbackListener, so every request below reports its response to
 * callBackListener on this instance.
 */
class PaymentFragment : Fragment(), RetrofitCallbackListener {

    /**
     * Set in onCreateView; the handlers dereference it with !!, so they expect the view to exist
     * when they run.
     */
    var binding: QrMoneyTransferBinding? = null
    var receiptDialog: Dialog? = null
    /**
     * "0" means no payee has been found yet; only a successful AgentDetails response replaces it,
     * and validated blocks a non-UPI transfer while it is still "0".
     */
    private var entityID = "0"

    private var mainWalletBalence = "0.00"
    /**
     * Overwritten only when SavingAccountBalance is not null, so "0" keeps the savings option
     * hidden.
     */
    private var sbBalence = "0"

    /**
     * Request code that links the PasscodeActivity result back to onActivityResult.
     */
    private val PASS_FUND_TRANSFER = 137

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.qr_money_transfer, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments

        // The !! below requires the fragment to be created with a "mobileNo" argument.
        val mobileValue = args?.getString("mobileNo")

        // A scanned UPI link carries the payee name and address as query parameters
        if (mobileValue!!.startsWith("upi")) {
            val uri = Uri.parse(args?.getString("mobileNo"))
            val name = uri.getQueryParameter("pn")
            val mPay = uri.getQueryParameter("pa")
            binding!!.nameEdt.setText(name)
            binding!!.phNo.setText(mPay)
        } else {
            AgentDetails()
        }

        // The balance is fetched for both UPI and number payees, so the amount checks in validated
        // have values to compare against.
        getWalletBalance()

        //OnClicks
        binding!!.fundTransfer.setOnClickListener {
            if (validated()) {
                // The global flag is set before PasscodeActivity starts, so it is already in place
                // while that activity runs.
                GlobalMethods.ISFORFUNDTRANSFER = true
                startActivityForResult(
                    Intent(
                        activity,
                        PasscodeActivity::class.java
                    ), PASS_FUND_TRANSFER
                )
            }
        }

        binding!!.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The payment-source controls appear only while the amount parses to a positive
            // number. For example, "12.5" shows the balance label, checks chkWallet and also shows
            // chkSB when sbBalence is above 0, while "0", "abc" or blank text hide all three. Each
            // positive edit re-checks chkWallet, and through its listener that clears chkSB.
            override fun afterTextChanged(p0: Editable?) {
                if (!TextUtils.isEmpty(binding!!.amount.text.toString().trim())) {
                    if ((binding!!.amount.text.toString().trim().toDoubleOrNull() ?: 0.0) > 0) {
                        binding!!.tvWalletBal.visibility = View.VISIBLE
                        binding!!.chkWallet.visibility = View.VISIBLE
                        binding!!.chkWallet.isChecked = true
                        if (sbBalence.toDouble() > 0) {
                            binding!!.chkSB.visibility = View.VISIBLE
                        }
                    } else {
                        binding!!.tvWalletBal.visibility = View.GONE
                        binding!!.chkWallet.visibility = View.GONE
                        binding!!.chkSB.visibility = View.GONE
                    }
                } else {
                    binding!!.tvWalletBal.visibility = View.GONE
                    binding!!.chkWallet.visibility = View.GONE
                    binding!!.chkSB.visibility = View.GONE
                }
            }
        })

        // Together with the next listener, checking one box clears the other. Unchecking a box
        // does not re-check the other, so both can end up unchecked, and validated then treats the
        // transfer as a wallet payment.
        binding!!.chkWallet.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (b) binding!!.chkSB.isChecked = false
        })

        binding!!.chkSB.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton, b ->
            if (b) binding!!.chkWallet.isChecked = false
        })
    }

    /**
     * Puts the given fragment into the host's frameMain with the bundle as its arguments; the
     * receipt's back button calls this.
     */
    fun replaceFragment(fragment: Fragment?, bundle: Bundle?) {
        fragment!!.arguments = bundle
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.frameMain, fragment)
            ?.commit()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries an "mpin" extra goes on to a transfer. resultCode is not
        // checked, and a result without the extra leaves the form as it is.
        if (requestCode == PASS_FUND_TRANSFER && data?.getStringExtra("mpin") != null) {
            val args = arguments

            val mobileValue = args?.getString("mobileNo")
            // Uses the same test as onViewCreated: UPI links go to FundTransferApiNew with the
            // phNo text as payee address, and numbers go to FundTransferApi with the entityID that
            // was looked up.
            if (mobileValue!!.startsWith("upi")) {
                FundTransferApiNew(data.getStringExtra("mpin")!!)
            } else {
                FundTransferApi(data.getStringExtra("mpin")!!)
            }
        }
    }

    /**
     * Both fields come from the "user_detail" preference, which is parsed as JSON; the reply is
     * handled under "getWalletBalance".
     */
    private fun getWalletBalance() {
        val call = ApiClient.getApiClientRetrofit(activity as Activity).create(
            ApiConfig::class.java
        ).GetBalance(
            java.util.HashMap<String, String>().apply {
                put(
                    "entity_ID",
                    JSONObject(
                        GlobalMethods.getPreference(
                            activity as Activity,
                            "user_detail",
                            ""
                        )
                    ).getString("EntityID")
                )
                put(
                    "entity_type",
                    JSONObject(
                        GlobalMethods.getPreference(
                            activity as Activity,
                            "user_detail",
                            ""
                        )
                    ).getString("EntityType")
                )
            }
        )
        CallWebserviceRetrofit(call, activity as Activity, this, true, "getWalletBalance")
    }

    /**
     * Fetches one transaction by type and ID; callBackListener turns a "Success" reply into the
     * receipt dialog.
     */
    private fun getDetailOfListItem(tab: String, transactionId: String) {
        val call = ApiClient.getApiClientRetrofitApi(activity as Activity).create(
            ApiConfig::class.java
        ).GetDetailList(
            java.util.HashMap<String, String>().apply {
                put("Type", tab)
                put("ID", transactionId)
            }
        )
        CallWebserviceRetrofit(call, activity as Activity, this, true, "getDetailList")
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, putting the error and focus
     * on that field. For example, with amount 500, a wallet balance of 300 and chkSB unchecked,
     * the wallet check fails; with chkSB checked, the amount is compared against sbBalence
     * instead.
     */
    private fun validated(): Boolean {
        if (TextUtils.isEmpty(binding!!.nameEdt.text.toString())) {
            binding!!.nameEdt.error = "Please enter name."
            binding!!.nameEdt.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(binding!!.amount.text.toString())) {
            binding!!.amount.error = "Please enter amount."
            binding!!.amount.requestFocus()
            return false
        }

        if (TextUtils.isEmpty(binding!!.phNo.text.toString())) {
            binding!!.phNo.isEnabled = true
            binding!!.phNo!!.error = "Please enter phone number."
            binding!!.phNo!!.requestFocus()
            return false
        }

        // A payee number goes to FundTransferApi by the EntityID that AgentDetails found.
        if (entityID == "0" && !arguments?.getString("mobileNo")!!.startsWith("upi")) {
            binding!!.phNo.error = "Payee not found."
            binding!!.phNo.requestFocus()
            return false
        }

        if ((binding!!.amount.text.toString().toDoubleOrNull() ?: 0.0) <= 0) {
            binding!!.amount.error = "Please enter valid amount greater than Zero."
            binding!!.amount.requestFocus()
            return false
        }
        // An unchecked chkSB, including the case where both boxes are unchecked, means the amount
        // is checked against the wallet balance.
        if (!binding!!.chkSB.isChecked) {
            if (binding!!.amount.text.toString().toDouble() > mainWalletBalence.toDouble()) {
                binding!!.amount.error = "Please enter amount less than wallet balance."
                binding!!.amount.requestFocus()
                return false
            }
        }
        if (binding!!.chkSB.isChecked) {
            if (binding!!.amount.text.toString().toDouble() > sbBalence.toDouble()) {
                binding!!.amount.error = "Please enter amount less than Saving Account balance."
                binding!!.amount.requestFocus()
                return false
            }
        }

        // The remark is checked last, so its error shows only after every amount check has passed.
        if (TextUtils.isEmpty(binding!!.remark.text.toString())) {
            binding!!.remark.error = "Please enter remark."
            binding!!.remark.requestFocus()
            return false
        }

        return true
    }

    /**
     * Looks up the payee by the mobileNo argument, passing the fixed "185" value with the user's
     * token and entity type; the "AgentDetails" reply fills the name and number and sets entityID.
     */
    private fun AgentDetails() {
        val args = arguments
        val call = ApiClient.getApiClientRetrofit(activity as Activity).create(
            ApiConfig::class.java
        ).AgentDetails(
            args?.getString("mobileNo"),
            "185",
            JSONObject(
                GlobalMethods.getPreference(
                    activity as Activity,
                    "user_detail",
                    ""
                )
            ).getString("UserToken"),
            JSONObject(
                GlobalMethods.getPreference(activity as Activity, "user_detail", "")
            ).getString("EntityType")
        )
        CallWebserviceRetrofit(call, activity as Activity, this, true, "AgentDetails")
    }

    /**
     * Sends from the logged-in EntityID to the looked-up entityID, with the amount as typed, the
     * fixed "185" value, token, entity type and the MPIN.
     */
    private fun FundTransferApi(fpin: String) {
        val call = ApiClient.getApiClientRetrofit(activity as Activity).create(
            ApiConfig::class.java
        ).FundTransferApi(
            JSONObject(
                GlobalMethods.getPreference(
                    activity as Activity,
                    "user_detail",
                    ""
                )
            ).getString("EntityID"),
            entityID,
            binding!!.amount.text.toString(),
            "185",
            JSONObject(
                GlobalMethods.getPreference(activity as Activity, "user_detail", "")
            ).getString("UserToken"),
            JSONObject(
                GlobalMethods.getPreference(activity as Activity, "user_detail", "")
            ).getString("EntityType"), fpin
        )
        CallWebserviceRetrofit(call, activity as Activity, this, true, "FundTransferApi")
    }

    private fun FundTransferApiNew(fpin: String) {
        // Uses the getApiClientRetrofitApi client and sends the phNo text, which holds the UPI
        // "pa" address, together with the user's UserID.
        val call = ApiClient.getApiClientRetrofitApi(activity as Activity).create(
            ApiConfig::class.java
        ).FundTransferApiNew(
            binding!!.phNo.text.toString(),
            JSONObject(
                GlobalMethods.getPreference(
                    activity as Activity,
                    "user_detail",
                    ""
                )
            ).getString("UserID"),
            binding!!.amount.text.toString(),
            binding!!.amount.text.toString(),
            fpin,
            "185"
        )
        // Tagged "FundTransferApi", the same as the other transfer call, so callBackListener
        // handles both responses the same way.
        CallWebserviceRetrofit(call, activity as Activity, this, true, "FundTransferApi")
    }

    /**
     * Builds a dialog that cannot be cancelled, showing the reply's "html" field. A non-empty
     * status shows a banner: green success when it equals "success" ignoring case, and red failure
     * otherwise. The only way out is backImg, which also replaces this fragment with a new
     * BarcodeScanner.
     */
    private fun showReceipt(jsonObject: JSONObject, status: String) {

        receiptDialog = Dialog(activity!!)
        receiptDialog!!.setCancelable(false)

        val inflater = layoutInflater
        val alertDialog: View = inflater.inflate(R.layout.dialog_receipt_html, null)
        receiptDialog!!.setContentView(alertDialog)

        val backImg = alertDialog.findViewById<ImageView>(R.id.backImg)
        val sfText = alertDialog.findViewById<TextView>(R.id.sfText)
        val htmlText = alertDialog.findViewById<TextView>(R.id.htmlText)
        htmlText.text = Html.fromHtml(jsonObject.optString("html"))
        val sfImage = alertDialog.findViewById<ImageView>(R.id.sfImage)
        val llsf = alertDialog.findViewById<LinearLayout>(R.id.llsf)

        if (!TextUtils.isEmpty(status)) {
            llsf.visibility = View.VISIBLE
            if (status.equals("success",true)) {
                sfText.text = "Success!"
                sfText.setTextColor(resources.getColor(R.color.green))
                sfImage.setImageDrawable(resources.getDrawable(R.drawable.success_em_icon))
            } else {
                sfText.text = "Failure!"
                sfText.setTextColor(resources.getColor(R.color.red))
                sfImage.setImageDrawable(resources.getDrawable(R.drawable.fail_em_icon))
            }
        } else {
            llsf.visibility = View.GONE
        }
        backImg.setOnClickListener {
            receiptDialog!!.dismiss()
            replaceFragment(BarcodeScanner(), Bundle())
        }
        receiptDialog!!.show()
        // The window size is set after show(), making the dialog full width and as tall as its
        // content.
        receiptDialog!!.window!!.setLayout(
            android.app.ActionBar.LayoutParams.MATCH_PARENT,
            android.app.ActionBar.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Dispatches on the action tag, ignoring case, and ignores a null result. A JSONException is
     * printed and dropped, so a malformed reply leaves the fields and balances unchanged.
     */
    override fun callBackListener(result: String?, action: String?) {
        if (result != null) {

            if (action.equals("AgentDetails", true)) {
                try {
                    val jsonObject = JSONObject(result)
                    if (jsonObject.optString("status").equals("true", true)) {
                        val data = jsonObject.getJSONObject("data")
                        binding?.nameEdt?.setText(data.optString("Name"))
                        binding?.phNo?.setText(data.optString("UserName"))
                        // If status is not "true", entityID stays at its previous value, and while
                        // that is "0" validated blocks the transfer.
                        entityID = data.optString("EntityID")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else if (action.equals("FundTransferApi", true)) {
                try {
                    val jsonObject = JSONObject(result)
                    // A "true" status chains getDetailOfListItem with type "DMT" and the
                    // TransactionID; any other status shows the reply's "data" text as an error
                    // toast.
                    if (jsonObject.optString("status").equals("true", true)) {
                        val jsonObject2 = jsonObject.getJSONObject("data")
                        try {
                            val transaction_ID = jsonObject2.optString("TransactionID")
                            getDetailOfListItem("DMT", transaction_ID)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(
                            activity as Activity,
                            jsonObject.optString("data"),
                            "error",
                            "error",
                            "Ok"
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else if (action.equals("getDetailList", true)) {
                try {
                    val jsonObject = JSONObject(result)
                    // getString throws when "status" is missing, and that is caught below; any
                    // status other than "Success" shows nothing.
                    if (jsonObject.getString("status").equals("Success",true)) {
                        showReceipt(jsonObject, "success")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else if (action.equals("getWalletBalance", true)) {
                try {
                    val jArr = JSONObject(result)
                    if (jArr.optString("status").equals("true", true)) {
                        // "Balance" is required here, while "SavingAccountBalance" is optional.
                        // For example, Balance "250.00" with a null savings balance and no earlier
                        // value gives "Wallet Balance- 250.00 Saving A/C Balance- 0" and hides
                        // chkSB.
                        mainWalletBalence = jArr.getJSONObject("data").getString("Balance")
                        if (!jArr.getJSONObject("data").isNull("SavingAccountBalance")) {
                            sbBalence =
                                jArr.getJSONObject("data").getString("SavingAccountBalance")
                        }
                        binding?.tvWalletBal?.text =
                            "Wallet Balance- " + mainWalletBalence + " Saving A/C Balance- " + sbBalence
                        // This sets chkSB's visibility whatever the amount is; the amount watcher
                        // changes it again on the next edit.
                        if (sbBalence.toDouble() > 0) {
                            binding!!.chkSB.visibility = View.VISIBLE
                        } else {
                            binding!!.chkSB.visibility = View.GONE
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
