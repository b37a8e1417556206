package ebiz.finazer.mpay.stock.aeps2

import android.content.Intent

/**
 * What RDServiceManager reports back to the activity that built it.
 */
interface RDServiceEvents {

    /**
     * An RD service app answered the discovery request. Called once for every installed driver.
     * rdServiceInfo is its RD_SERVICE_INFO XML; isWhitelisted tells whether the package belongs to
     * one of the supported devices of RDDeviceHelper.
     */
    fun onRDServiceDriverDiscovery(rdServiceInfo: String?, rdServicePackage: String?, isWhitelisted: Boolean?)

    /**
     * An installed RD service app could not be started or did not answer the discovery request
     * with RESULT_OK.
     */
    fun onRDServiceDriverDiscoveryFailed(resultCode: Int, data: Intent?, rdServicePackage: String?, reason: String?)

    /**
     * No installed app handles the RD service discovery action.
     */
    fun onRDServiceDriverNotFound()

    /**
     * A capture succeeded; pidData is the PID_DATA XML returned by the RD service app.
     */
    fun onRDServiceCaptureResponse(pidData: String?, rdServicePackage: String?)

    /**
     * A capture could not be started, was cancelled, or returned no PID_DATA.
     */
    fun onRDServiceCaptureFailed(resultCode: Int, data: Intent?, rdServicePackage: String?)
}
