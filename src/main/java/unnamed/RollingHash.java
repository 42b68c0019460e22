package unnamed;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RollingHash {
    // j raised to the power i modulo 1073807359
    public static long modPow(long j, int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return j;
        }
        if (i % 2 == 0) {
            // Squaring halves the exponent: j^5 = (j^2)^2 * j. The first j*j overflows a long
            // unless j is below about 3.04e9.
            return modPow((j * j) % 1073807359, i / 2) % 1073807359;
        }
        return ((modPow((j * j) % 1073807359, i / 2) % 1073807359) * j) % 1073807359;
    }

    // polynomial hash of the first i tokens modulo 1073807359
    public static long hashTokens(String[] strArr, int i) {
        // The array must be non-empty, and the first token is hashed even when i is 0 or less.
        // Adding 2147483647 shifts negative int hashes upward before the modulus.
        long hash = (((long) HashUtils.hashString(strArr[0])) + 2147483647L) % 1073807359;
        for (int i2 = 1; i2 < i; i2++) {
            hash = ((((long) HashUtils.hashString(strArr[i2])) + ((hash * 16785407) % 1073807359)) + 2147483647L) % 1073807359;
        }
        return hash;
    }

    public static String toWord(String[] strArr, int i, int i2) {
        // Returns empty text when the window of i2 tokens starting at i runs past the end of the
        // array. Otherwise the tokens are joined with single spaces.
        if (strArr.length < i2 + i) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i3 = i; i3 < (i2 + i) - 1; i3++) {
            stringBuilder.append(strArr[i3]);
            stringBuilder.append(' ');
        }
        stringBuilder.append(strArr[(i + i2) - 1]);
        return stringBuilder.toString();
    }

    public static void offerCandidate(int i, long j, String str, int i2, PriorityQueue<HashCandidate> priorityQueue) {
        HashCandidate candidate = new HashCandidate(j, str, i2);
        // When the queue is already full, a candidate is dropped if the head has a larger position
        // or a larger hash.
        if (priorityQueue.size() == i && (priorityQueue.peek().position > candidate.position || priorityQueue.peek().hash > candidate.hash)) {
            return;
        }
        // Duplicate detection relies on HashCandidate equality.
        if (priorityQueue.contains(candidate)) {
            return;
        }
        priorityQueue.add(candidate);
        if (priorityQueue.size() > i) {
            priorityQueue.poll();
        }
    }
}
