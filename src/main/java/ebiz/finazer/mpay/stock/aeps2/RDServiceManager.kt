/*
 * Runs RD service discovery and capture as chains of startActivityForResult calls from the host
 * activity. Discovery queues every package that answers the INFO action and asks them one at a
 * time, with each reply launching the next request. Capture targets a single package. The package
 * in flight is kept in a field so onActivityResult, which sees only a request code, can name it in
 * the RDServiceEvents callback.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/**
 * Talks to the fingerprint RD service apps through their UIDAI intents: discovery sends
 * in.gov.uidai.rdservice.fp.INFO to each installed driver, capture sends
 * in.gov.uidai.rdservice.fp.CAPTURE with PID_OPTIONS to one driver. Both are started for result
 * from the activity, which must hand every result to onActivityResult; the outcome comes back
 * through the activity's RDServiceEvents callbacks.
 */
class RDServiceManager private constructor(
    private val activity: Activity,
    private val events: RDServiceEvents
) {

    /**
     * Drivers are asked one at a time: the next INFO request starts when the previous one has
     * answered.
     */
    private val pendingDiscovery = ArrayDeque<String>()
    /**
     * The driver whose INFO reply is awaited; discoverNext sets it, and sets it to null once the
     * queue is empty.
     */
    private var discoveringPackage: String? = null
    /**
     * Set before a capture launch and cleared on its result or launch failure; a second capture
     * started before the first returns overwrites it.
     */
    private var capturingPackage: String? = null

    /**
     * The activity is also the receiver of the events.
     */
    class Builder<A>(private val activity: A) where A : Activity, A : RDServiceEvents {
        fun create(): RDServiceManager {
            return RDServiceManager(activity, activity)
        }
    }

    fun discoverRdService() {
        pendingDiscovery.clear()
        // distinct keeps a package that exports several activities for the action from being asked
        // twice.
        val packages = activity.packageManager
            .queryIntentActivities(Intent(ACTION_INFO), 0)
            .map { it.activityInfo.packageName }
            .distinct()

        // With no driver installed only onRDServiceDriverNotFound fires, and no discovery callback
        // follows.
        if (packages.isEmpty()) {
            events.onRDServiceDriverNotFound()
            return
        }
        pendingDiscovery.addAll(packages)
        discoverNext()
    }

    private fun discoverNext() {
        val rdServicePackage = pendingDiscovery.removeFirstOrNull()
        discoveringPackage = rdServicePackage
        if (rdServicePackage == null) return

        val intent = Intent(ACTION_INFO)
        intent.setPackage(rdServicePackage)
        try {
            activity.startActivityForResult(intent, REQUEST_DISCOVER)
        } catch (e: ActivityNotFoundException) {
            events.onRDServiceDriverDiscoveryFailed(
                Activity.RESULT_CANCELED, null, rdServicePackage,
                "Unable to start RD service $rdServicePackage"
            )
            // A driver that cannot be started is reported and skipped at once: for a queue [a, b]
            // where a fails to start, the failure names a and b is asked next.
            discoverNext()
        }
    }

    fun captureRdService(rdServicePackage: String, pidOptions: String) {
        capturingPackage = rdServicePackage

        val intent = Intent(ACTION_CAPTURE)
        intent.setPackage(rdServicePackage)
        intent.putExtra(EXTRA_PID_OPTIONS, pidOptions)
        try {
            activity.startActivityForResult(intent, REQUEST_CAPTURE)
        } catch (e: ActivityNotFoundException) {
            capturingPackage = null
            events.onRDServiceCaptureFailed(Activity.RESULT_CANCELED, null, rdServicePackage)
        }
    }

    /**
     * Results of other request codes are left to the activity.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_DISCOVER -> {
                val rdServicePackage = discoveringPackage
                // A RESULT_OK reply counts as discovered even without RD_SERVICE_INFO, in which
                // case the info passed on is null.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    events.onRDServiceDriverDiscovery(
                        data.getStringExtra(EXTRA_RD_SERVICE_INFO),
                        rdServicePackage,
                        isWhitelisted(rdServicePackage)
                    )
                } else {
                    events.onRDServiceDriverDiscoveryFailed(
                        resultCode, data, rdServicePackage,
                        "RD service $rdServicePackage did not answer the discovery request"
                    )
                }
                // Every reply, good or bad, advances the queue; if the activity does not forward
                // its results, discovery stops after the first driver.
                discoverNext()
            }

            REQUEST_CAPTURE -> {
                val rdServicePackage = capturingPackage
                capturingPackage = null
                val pidData = data?.getStringExtra(EXTRA_PID_DATA)
                // RESULT_OK without PID_DATA is still reported as a failure.
                if (resultCode == Activity.RESULT_OK && pidData != null) {
                    events.onRDServiceCaptureResponse(pidData, rdServicePackage)
                } else {
                    events.onRDServiceCaptureFailed(resultCode, data, rdServicePackage)
                }
            }
        }
    }

    private fun isWhitelisted(rdServicePackage: String?): Boolean {
        // Only the package is compared, against a fresh RDDeviceHelper list on each call.
        return RDDeviceHelper().supportedDeviceList.any { it.devicePackage == rdServicePackage }
    }

    companion object {
        private const val ACTION_INFO = "in.gov.uidai.rdservice.fp.INFO"
        private const val ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE"
        private const val EXTRA_PID_OPTIONS = "PID_OPTIONS"
        private const val EXTRA_PID_DATA = "PID_DATA"
        private const val EXTRA_RD_SERVICE_INFO = "RD_SERVICE_INFO"

        /**
         * The host activity also receives these codes, so its own requests need different ones for
         * the two to be told apart.
         */
        private const val REQUEST_DISCOVER = 5201
        private const val REQUEST_CAPTURE = 5202
    }
}
