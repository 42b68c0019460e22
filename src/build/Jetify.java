// Build step: rewrites support-library AARs to AndroidX with the jetifier.
// Arguments: the folder of the support-library AARs and the folder that takes the rewritten ones.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        // Every entry in the first folder is taken, whatever its suffix, and is written under the
        // same file name in the second folder.
        for (File aar : new File(args[0]).listFiles()) {
            files.add(new FileMapping(aar, new File(args[1], aar.getName())));
        }
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true,
                false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(files, true, false);
    }
}
