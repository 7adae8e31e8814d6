package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;

public final class RootDetector {
    public static final String[] suBinaryPaths;
    public static final String[] rootPackages;
    public static final String[] rootToolPaths;
    public static final String[] magiskPaths;

    static {
        String[] binaryPaths = {com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")};
        suBinaryPaths = binaryPaths;
        String[] packages = {com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")};
        rootPackages = packages;
        String[] toolPaths = {com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")};
        rootToolPaths = toolPaths;
        String[] magiskFilePaths = {com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", ""), com.ironsource.adqualitysdk.sdk.StringFog.decrypt("", "")};
        magiskPaths = magiskFilePaths;
    }

    public static ads.bridge.FlagSet collectSignals(Context context) {
        ArrayList arrayList = new ArrayList();
        try {
            java.lang.Process process = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            boolean lineMatched = false;
            try {
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    String lowerCase = line.toLowerCase();
                    if (lowerCase.contains(StringFog.decrypt("", "")) || lowerCase.contains(StringFog.decrypt("", ""))) {
                        lineMatched = true;
                        break;
                    }
                }
            } finally {
                bufferedReader.close();
            }
            if (lineMatched) {
                arrayList.add(10);
            } else {
                process.waitFor();
            }
        } catch (Throwable ignored) {
        }
        BufferedReader bufferedReader2 = null;
        boolean fileMatched = false;
        try {
            bufferedReader2 = new BufferedReader(new FileReader(StringFog.decrypt("", "")));
            while (true) {
                String line2 = bufferedReader2.readLine();
                if (line2 == null) {
                    break;
                }
                String lowerCase2 = line2.toLowerCase();
                if (lowerCase2.contains(StringFog.decrypt("", "")) || lowerCase2.contains(StringFog.decrypt("", "")) || lowerCase2.contains(StringFog.decrypt("", "")) || lowerCase2.contains(StringFog.decrypt("", ""))) {
                    fileMatched = true;
                    break;
                }
            }
        } catch (Throwable ignored) {
        }
        if (bufferedReader2 != null) {
            try {
                bufferedReader2.close();
            } catch (Throwable ignored) {
            }
        }
        if (fileMatched) {
            arrayList.add(11);
        }
        Socket socket = null;
        boolean connected = false;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(StringFog.decrypt("", ""), 27042), 100);
            connected = true;
        } catch (Throwable ignored) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (Throwable closeError) {
                }
            }
        }
        if (connected) {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
            arrayList.add(12);
        }
        String[] binaryPaths = suBinaryPaths;
        int length = binaryPaths.length;
        int i = 0;
        boolean binaryFound = false;
        while (i < length) {
            try {
                if (new File(binaryPaths[i]).exists()) {
                    binaryFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
            i++;
        }
        if (binaryFound) {
            arrayList.add(13);
        }
        boolean classFound = false;
        try {
            Class.forName(StringFog.decrypt("", ""));
            classFound = true;
        } catch (ClassNotFoundException ignored) {
        }
        if (classFound) {
            arrayList.add(15);
        }
        PackageManager packageManager = context.getPackageManager();
        String[] packages = rootPackages;
        int length2 = packages.length;
        int i2 = 0;
        boolean packageFound = false;
        while (i2 < length2) {
            String str = packages[i2];
            try {
                packageManager.getPackageInfo(str, 0);
                packageFound = true;
                break;
            } catch (Throwable ignored) {
                i2++;
            }
        }
        if (packageFound) {
            arrayList.add(16);
        }
        String[] toolPaths = rootToolPaths;
        int length3 = toolPaths.length;
        int i3 = 0;
        boolean toolFound = false;
        while (i3 < length3) {
            try {
                if (new File(toolPaths[i3]).exists()) {
                    toolFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
            i3++;
        }
        if (toolFound) {
            arrayList.add(17);
        }
        if (Debug.isDebuggerConnected()) {
            arrayList.add(18);
        }
        boolean debugged;
        try {
            if (Debug.isDebuggerConnected()) {
                debugged = true;
            } else {
                java.lang.Process propertyProcess = Runtime.getRuntime().exec(StringFog.decrypt("", ""));
                BufferedReader bufferedReader3 = new BufferedReader(new InputStreamReader(propertyProcess.getInputStream()));
                try {
                    String line3 = bufferedReader3.readLine();
                    propertyProcess.waitFor();
                    debugged = line3 != null && line3.trim().equals(StringFog.decrypt("", ""));
                } finally {
                    bufferedReader3.close();
                }
            }
        } catch (Throwable ignored) {
            debugged = false;
        }
        if (debugged) {
            arrayList.add(19);
        }
        String[] magiskFilePaths = magiskPaths;
        int length4 = magiskFilePaths.length;
        int i4 = 0;
        boolean magiskFound = false;
        while (i4 < length4) {
            try {
                if (new File(magiskFilePaths[i4]).exists()) {
                    magiskFound = true;
                    break;
                }
            } catch (SecurityException ignored) {
            }
            i4++;
        }
        if (magiskFound) {
            arrayList.add(20);
        }
        Iterator it = arrayList.iterator();
        boolean hookSignal = false;
        boolean rootSignal = false;
        boolean debugSignal = false;
        boolean magiskSignal = false;
        while (it.hasNext()) {
            int value = ((Integer) it.next()).intValue();
            if (value >= 10 && value <= 14) {
                hookSignal = true;
            }
            if (value >= 15 && value <= 17) {
                rootSignal = true;
            }
            if (value == 18 || value == 19) {
                debugSignal = true;
            }
            if (value == 20) {
                magiskSignal = true;
            }
        }
        return new ads.bridge.FlagSet(hookSignal, rootSignal, debugSignal, magiskSignal, arrayList);
    }
}
