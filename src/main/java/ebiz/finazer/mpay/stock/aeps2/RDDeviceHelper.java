package ebiz.finazer.mpay.stock.aeps2;

import java.util.ArrayList;
import java.util.List;

/**
 * The fingerprint devices the AEPS screens offer. Each device is captured through its vendor's RD
 * service app: the capture intent in.gov.uidai.rdservice.fp.CAPTURE is sent to devicePackage with
 * devicePid as its PID_OPTIONS extra.
 *
 * Written in Java so that Kotlin callers can read the list both as getSupportedDeviceList() and as
 * the property supportedDeviceList.
 */
public class RDDeviceHelper {

    /**
     * One finger, FMR and FIR, XML format, PID version 2.0, 10 second timeout, production
     * environment: the same options the AEPS menu screen sends.
     */
    private static final String PID_OPTIONS =
            "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"\" posh=\"UNKNOWN\" env=\"P\" /><CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts></PidOptions>";

    private final List<RDDevice> supportedDeviceList = new ArrayList<>();

    public RDDeviceHelper() {
        supportedDeviceList.add(new RDDevice("Mantra", "com.mantra.rdservice", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("Morpho", "com.scl.rdservice", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("Startek", "com.acpl.registersdk", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("SecuGen", "com.secugen.rdservice", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("Precision", "com.precision.pb510.rdservice", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("Tatvik", "com.tatvik.bio.tmf20", PID_OPTIONS));
        supportedDeviceList.add(new RDDevice("Evolute", "com.evolute.rdservice", PID_OPTIONS));
    }

    /**
     * Device names are unique: the screens find the chosen device by its name.
     */
    public List<RDDevice> getSupportedDeviceList() {
        return supportedDeviceList;
    }

    public static class RDDevice {

        private final String deviceName;
        private final String devicePackage;
        private final String devicePid;

        public RDDevice(String deviceName, String devicePackage, String devicePid) {
            this.deviceName = deviceName;
            this.devicePackage = devicePackage;
            this.devicePid = devicePid;
        }

        /** The name shown in the device list. */
        public String getDeviceName() {
            return deviceName;
        }

        /** The package of the device's RD service app. */
        public String getDevicePackage() {
            return devicePackage;
        }

        /** The PID_OPTIONS XML sent with each capture. */
        public String getDevicePid() {
            return devicePid;
        }
    }
}
