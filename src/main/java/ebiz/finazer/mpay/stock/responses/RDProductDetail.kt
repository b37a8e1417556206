/*
 * Holds one product record that Gson parses from JSON, binding each property to the capitalized
 * key named in its SerializedName annotation.
 */
package ebiz.finazer.mpay.stock.responses

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are val, so a parsed record is read-only; equality, hashing and copy come
 * from the data class and compare every field.
 */
data class RDProductDetail(

        @SerializedName("ProductID")
        val productID: Int,

        @SerializedName("PlanName")
        val planName: String,

        @SerializedName("NoOfInstallment")
        val noOfInstallment: Int,

        @SerializedName("Duration")
        val duration: Int,

        @SerializedName("RateofInterest")
        val rateOfInterest: Double,

        @SerializedName("MinimumAmount")
        val minimumAmount: Double,

        @SerializedName("MultipleAmount")
        val multipleAmount: Double,

        @SerializedName("MinimumMaturity")
        val minimumMaturity: Double,

        @SerializedName("CompanyGroupID")
        val companyGroupID: Int,

        @SerializedName("Remark")
        val remark: String
)
