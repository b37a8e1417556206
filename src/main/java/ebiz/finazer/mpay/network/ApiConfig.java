/*
 * Declares Retrofit endpoint methods, each returning a Call<String> whose body comes back as raw
 * text. Paths have no leading slash, so Retrofit resolves them under the path of the base URL of
 * the instance that creates the proxy; a base ending in /api/ plus User/Otp gives /api/User/Otp.
 * Most GET methods take a QueryMap the caller fills, while most POST methods put their values in
 * the URL through @Query or @QueryMap and send an empty body. A few send form fields, multipart
 * parts, a JSON string body or a header instead.
 */
package ebiz.finazer.mpay.network;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiConfig {

    @POST("memberTree.aspx")
    @FormUrlEncoded
    Call<String> getTreeUrl(@Field("key") String key);

    @POST("User/RegisterInsert")
    Call<String> registerUser(
            @Query("Referral") String referral,
            @Query("mobile") String mobile,
            @Query("Fullname") String fullname,
            @Query("email") String email,
            @Query("password") String password,
            @Query("CGroupID") String cgroupID
    );

    /**
     * For this and every other QueryMap method, Retrofit percent-encodes keys and values and
     * throws IllegalArgumentException when the map, a key or a value is null, so callers must
     * leave an entry out rather than store null.
     */
    @GET("Recharge/ChangeOperatorCircle")
    Call<String> ChangeOperatorCircle(
            @QueryMap Map<String, String> params
    );
    @POST("User/RegisterInsert")
    Call<String> registerUser(
            @QueryMap Map<String, String> params
    );
    /**
     * VerifyOtp and NewVerifyOtp further down hit different paths, User/LoginOtpAllow and
     * User/NewLoginOtpAllow, with the same map-based signature.
     */
    @GET("User/LoginOtpAllow")
    Call<String> VerifyOtp(
            @QueryMap Map<String, String> params
    );


    @GET("User/UserChecking")
    Call<String> ReferralDetailsMo(
            @QueryMap Map<String, String> params
    );


    @GET("User/ViewKYC")
    Call<String> viewKYCDetails(
            @QueryMap Map<String, String> params
    );
    @GET("User/LoginApi")
    Call<String> loginWithUserNamePass(
            @QueryMap Map<String, String> params
    );
    /**
     * Not the same endpoint as newLoginWithUserNamePass further down, which uses User/NewGetLogin;
     * the two names differ only by the trailing New.
     */
    @GET("GdsCompanyUserSingin/Signin")
    Call<String> newLoginWithUserNamePassNew(
            @QueryMap Map<String, String> params
    );
    @GET("User/NewLoginOtpAllow")
    Call<String> NewVerifyOtp(
            @QueryMap Map<String, String> params
    );
    @GET("RechargeType/GetRechargeType")
    Call<String> GetCatList(
            @QueryMap Map<String, String> params
    );
    @GET("ReportType/GetReportType")
    Call<String> GetCatListOrder(
            @QueryMap Map<String, String> params
    );
    @GET("Customer/GetNidhiPlanApi")
    Call<String> GetNidhiPlanApi(
            @QueryMap Map<String, String> params
    );

    @GET("MobileMenu/MobileMenu")
    Call<String> MobileMenu(
            @QueryMap Map<String, String> params
    );
    @GET("GdsCompanyUserSingin/MobileMenu")
    Call<String> MobileMenuNew(
            @QueryMap Map<String, String> params
    );

    @GET("Aeps/GetIfscDetails")
    Call<String> GetIfscDetails(
            @QueryMap Map<String, String> params
    );

    /**
     * GetBalance and NewGetBalance take identical maps but hit different paths, so swapping one
     * for the other changes the server route.
     */
    @GET("Recharge/GetBalance")
    Call<String> GetBalance(
            @QueryMap Map<String, String> params
    );
    @GET("Recharge/NewGetBalance")
    Call<String> NewGetBalance(
            @QueryMap Map<String, String> params
    );
    @GET("MoneyTransfer/GetBeneficiaryDetails")
    Call<String> GetBeneficiaryDetails(
            @QueryMap Map<String, String> params
    );
    @GET("AddBeneficiary/GetBeneficiaryDetailsApi")
    Call<String> GetBeneficiaryDetailsFundTransfer(
            @QueryMap Map<String, String> params
    );
    @GET("BillingApi/BillFetch")
    Call<String> GetBillerDetails(
            @QueryMap Map<String, String> params
    );
    @GET("Recharge/GetBalanceList")
    Call<String> GetBalanceList(
            @QueryMap Map<String, String> params
    );
    @GET("MoneyTransfer/GetSenderDetails")
    Call<String> GetSenderDetails(
            @QueryMap Map<String, String> params
    );
    @GET("User/GetNotificationDetails")
    Call<String> GetNotifiList(
            @QueryMap Map<String, String> params
    );
    @GET("PrintRecipt/StatusCheck")
    Call<String> GetDetailList(
            @QueryMap Map<String, String> params
    );
    @GET("Recharge/GetOperatorCircle")
    Call<String> GetOperatorCircle(
            @QueryMap Map<String, String> params
    );



    @GET("BillerInfo/GetBillerInfo")
    Call<String> GetBillerInfo(
            @QueryMap Map<String, String> params
    );
    @GET("RechargePlan/GetPlan")
    Call<String> GetPlanList(
            @QueryMap Map<String, String> params
    );

    @GET("Notifications/GetAppLink")
    Call<String> GetAppLink(
            @QueryMap Map<String, String> params
    );

    @GET("Notifications/ReadNotifications")
    Call<String> ReadNotifications(
            @QueryMap Map<String, String> params
    );
    @GET("Notifications/GetNotificationCount")
    Call<String> NotificationCount(
            @QueryMap Map<String, String> params
    );
    @GET("PlanBookingApi/SchemeMasterApi")
    Call<String> SchemeMasterApi(
            @QueryMap Map<String, String> params
    );
    @GET("User/ViewProfile")
    Call<String> ViewProfile(
            @QueryMap Map<String, String> params
    );
    @GET("User/ForgetPasswordApi")
    Call<String> ForgetPassword(
            @QueryMap Map<String, String> params
    );
    /**
     * A POST whose profile values all go into the URL query string through the map; no request
     * body is declared.
     */
    @POST("User/UpdateProfile")
    Call<String> UpdateProfile(
            @QueryMap Map<String, String> params
    );

    @GET("User/ForgetPasswordOtpApi")
    Call<String> ForgetPasswordOtpApi(
            @QueryMap Map<String, String> params
    );
    @POST("UpdateProfile/UploadKyc")
    @Multipart
    Call<String> updateKyc(
            @Part("UserID") RequestBody userId,
            @Part("BusinessName") RequestBody businessName,
            @Part("BusinessAddress") RequestBody businessAddress,
            @Part("PinCode") RequestBody pincode,
            @Part("PanNumber") RequestBody panNumber,
            @Part("AddressType") RequestBody addressType,
            @Part("AddressTypeNo") RequestBody addressTypeNo,
            @Part("AccountHolderName") RequestBody accountHolderName,
            @Part("AccountNumber") RequestBody accountNumber,
            @Part("Ifsc") RequestBody ifsc,
            @Part("BankName") RequestBody bankName,
            @Part("BankBranchName") RequestBody bankBranchName,
            @Part MultipartBody.Part photo,
            @Part MultipartBody.Part panCard,
            @Part MultipartBody.Part addressType1,
            @Part MultipartBody.Part signature,
            @Part MultipartBody.Part cancelledCheque

    );

    /**
     * Two named query values on a POST with no declared body.
     */
    @POST("MoneyTransfer/InsertMoneySender")
    Call<String> InsertMoneySender(@Query("B_Moble") String B_Moble, @Query("B_Name") String B_Name);

    @GET("MoneyTransfer/TransferCharge")
    Call<String> TransferCharge(
            @QueryMap Map<String, String> params
    );
    @GET("CustomerAccount/TrnsferCharge")
    Call<String> TransferChargeFundTransfer(
            @QueryMap Map<String, String> params
    );
    @GET("User/UpdateMpinApi")
    Call<String> UpdateMpinApi(
            @QueryMap Map<String, String> params
    );

    @GET("User/UpdatePasswordApi")
    Call<String> UpdatePassword(
            @QueryMap Map<String, String> params
    );
    @GET("Report/GetData")
    Call<String> GetOrderList(
            @QueryMap Map<String, String> params
    );

    @GET("Recharge/RechargeUserApi")
    Call<String> RechargeUserApi(
            @QueryMap Map<String, String> params
    );

    @GET("User/ReferralDetails")
    Call<String> ReferralDetails(
            @QueryMap Map<String, String> params
    );
    @GET("User/VerifyMPinApi")
    Call<String> VerifyMPinApi(
            @QueryMap Map<String, String> params
    );
    @GET("User/Otp")
    Call<String> GenerateOtp(
            @QueryMap Map<String, String> params
    );

    @POST("requestWithdrawal")
    @Headers("Content-Type: application/json")
    Call<String> requestWithdrawal(
            @Body
                    String body
    );

    /**
     * mobileNo and OTP travel as form fields in the body, not in the query string.
     */
    @POST("account/ValidateOTP")
    @FormUrlEncoded
    Call<String> validateOtp(
            @Field("mobileNo") String mobileNo,
            @Field("OTP") String otp
    );

    /**
     * Third registerUser overload: a JSON string body posted to sign-up, sharing only the name
     * with the two User/RegisterInsert overloads.
     */
    @POST("sign-up")
    @Headers("Content-Type: application/json")
    Call<String> registerUser(
            @Body
                    String body
    );

    /**
     * One named text part plus one file part built by the caller.
     */
    @Multipart
    @POST("User/UploadProfilePic")
    Call<String> updateProfileImage(
            @Part("UserID") RequestBody userId,
            @Part MultipartBody.Part image
    );

    @GET("User/NewGetLogin")
    Call<String> newLoginWithUserNamePass(
            @QueryMap Map<String, String> params
    );
    /**
     * POST with only query values, so the request body is empty and all four values appear in the
     * URL.
     */
    @POST("User/AgentDetails")
    Call<String> AgentDetails(
            @Query("UserName") String UserName,
            @Query("CompanyGroupID") String CompanyGroupID,
            @Query("UserToken") String UserToken,
            @Query("EntityType") String EntityType
    );
    /**
     * The argument is sent as a request header named Agent_id rather than a query value; Retrofit
     * omits the header when the value is null.
     */
    @GET("onboarddetails")
    Call<String> onboarddetails(
            @Header("Agent_id") String Agent_id
    );
    /**
     * Seven query values, MPIN among them, are appended to the URL of this POST in the order
     * declared.
     */
    @POST("BillPay/BillPay")
    Call<String> BillPay(@Query("UserID") String UserID,@Query("Knumber") String Knumber,@Query("Billerid") String Billerid,@Query("Refid") String Refid,@Query("Amount") String Amount,@Query("BalanceType") String BalanceType,@Query("MPIN") String MPIN);

    /**
     * Same four-value query pattern as AgentDetails, with EntityID in place of UserName.
     */
    @POST("User/GetBalanceWithLimit")
    Call<String> GetBalanceWithLimit(@Query("EntityID") String EntityID, @Query("CompanyGroupID") String CompanyGroupID, @Query("UserToken") String UserToken, @Query("EntityType") String EntityType);

    @POST("FundTransferApi/FundTransferApi")
    Call<String> FundTransferApi(@Query("FromEntityID") String FromEntityID, @Query("ToEntityID") String ToEntityID, @Query("Amount") String Amount, @Query("CompanyGroupID") String CompanyGroupID, @Query("UserToken") String UserToken, @Query("EntityType") String EntityType, @Query("MPIN") String MPIN);
    /**
     * Posts to UpiPaymrntApi/UpiTransfer, a different path from FundTransferApi, and sends
     * AmountWithCharge next to Amount.
     */
    @POST("UpiPaymrntApi/UpiTransfer")
    Call<String> FundTransferApiNew(@Query("UpiID") String UpiID, @Query("UserID") String UserID, @Query("Amount") String Amount, @Query("AmountWithCharge") String AmountWithCharge, @Query("MPIN") String MPIN, @Query("CompanyGroupID") String CompanyGroupID);
    @POST("MobileMoneyTransfer/MoneyTransfer")
    Call<String> MoneytransferApi(@Query("AmountWithCharge") String AmountWithCharge, @Query("BeneficiaryID") String BeneficiaryID, @Query("userID") String userID, @Query("Amount") String Amount, @Query("MPIN") String MPIN);
    /**
     * AddBeneficiaryFundTransfer and AddBeneficiary below post to different paths and take
     * different value sets; they are not interchangeable.
     */
    @POST("AddBeneficiary/AddBeneficiaryApi")
    Call<String> AddBeneficiaryFundTransfer(@Query("CustomerID") String CustomerID, @Query("BeneFiciaryType") String BeneFiciaryType, @Query("CompanyGroupID") String CompanyGroupID, @Query("BeneficiaryName") String BeneficiaryName, @Query("AccountNo") String AccountNo, @Query("Ifsc") String Ifsc);
    @POST("CustomerAccount/MoneyTransfer")
    Call<String> MoneyFundtransferApi(@Query("BeneficiaryID") String BeneficiaryID, @Query("Charge") String Charge, @Query("Amount") String Amount, @Query("CustomerID") String CustomerID, @Query("ProductCode") String ProductCode, @Query("MPIN") String MPIN);

    @POST("AccountVerificationApi/AccountVerificationApi")
    Call<String> AccountVerificationApi(@Query("AccountNo") String AccountNo, @Query("EntityID") String EntityID, @Query("Ifsc") String Ifsc, @Query("CompanyGroupID") String CompanyGroupID, @Query("EntityType") String EntityType);
    @POST("MoneyTransfer/AddBeneficiary")
    Call<String> AddBeneficiary(@Query("AccountNo") String AccountNo,@Query("UserID") String UserID, @Query("Ifsc") String Ifsc,@Query("Name") String Name,@Query("Mobile") String Mobile,@Query("RefrenceID") String RefrenceID);
    @POST("DthRecharge/Dth")
    Call<String> DthRecharge(@Query("number") String number,@Query("amount") String amount,@Query("NetworkType") String NetworkType,@Query("UserID") String UserID,@Query("RechargeType") String RechargeType, @Query("MPIN") String mPIN);
    @POST("VirtualAccount/AcountOpen")
    Call<String> PlanBookingApi(@Query("UserID") String UserID,@Query("ProductID") String ProductID,@Query("EntityID") String EntityID,@Query("CompanyGroupID") String CompanyGroupID,@Query("NomneeName") String NomneeName,@Query("NomneeRelation") String NomneeRelation, @Query("Amount") String Amount);

    /**
     * Overloads the map-based RechargeUserApi but posts to RechargeUserApiNew with ten explicit
     * query values, so the path depends only on which overload is called.
     */
    @POST("Recharge/RechargeUserApiNew")
    Call<String> RechargeUserApi(@Query("number") String number,@Query("amount") String amount,@Query("NetworkType") String NetworkType,
                                 @Query("UserID") String UserID,@Query("RechargeType") String RechargeType,
                                 @Query("WalletAmount") String WalletAmount,@Query("TransAmount") String TransAmount,
                                 @Query("TransID") String TransID,@Query("BalanceType") String BalanceType, @Query("MPIN") String mPIN);

    /**
     * Every value, completeData included, is percent-encoded into the query string, so a large
     * completeData lengthens the URL itself.
     */
    @POST("Aeps/NewCallback")
    Call<String> AepsCallback(@Query("bankName") String bankName,@Query("bankrefrenceNo") String bankrefrenceNo,@Query("service") String service, @Query("stanNo") String stanNo,@Query("transactionAmount") String transactionAmount,@Query("EntityID") String EntityID,@Query("transactionId") String transactionId,@Query("uidNo") String uidNo,@Query("status") String status,@Query("completeData") String completeData);

}
