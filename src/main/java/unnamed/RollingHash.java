package unnamed;

import java.util.PriorityQueue;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RollingHash {
    // base raised to the power exponent modulo 1073807359
    public static long modPow(long base, int exponent) {
        if (exponent == 0) {
            return 1;
        }
        if (exponent == 1) {
            return base;
        }
        if (exponent % 2 == 0) {
            // Squaring halves the exponent: base^5 = (base^2)^2 * base. The first base*base
            // overflows a long unless base is below about 3.04e9.
            return modPow((base * base) % 1073807359, exponent / 2) % 1073807359;
        }
        return ((modPow((base * base) % 1073807359, exponent / 2) % 1073807359) * base) % 1073807359;
    }

    // polynomial hash of the first count tokens modulo 1073807359
    public static long hashTokens(String[] tokens, int count) {
        // The array must be non-empty, and the first token is hashed even when count is 0 or less.
        // Adding 2147483647 shifts negative int hashes upward before the modulus.
        long hash = (((long) HashUtils.hashString(tokens[0])) + 2147483647L) % 1073807359;
        for (int i = 1; i < count; i++) {
            hash = ((((long) HashUtils.hashString(tokens[i])) + ((hash * 16785407) % 1073807359)) + 2147483647L) % 1073807359;
        }
        return hash;
    }

    public static String toWord(String[] tokens, int start, int length) {
        // Returns empty text when the window of length tokens starting at start runs past the end
        // of the array. Otherwise the tokens are joined with single spaces.
        if (tokens.length < length + start) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = start; i < (length + start) - 1; i++) {
            stringBuilder.append(tokens[i]);
            stringBuilder.append(' ');
        }
        stringBuilder.append(tokens[(start + length) - 1]);
        return stringBuilder.toString();
    }

    public static void offerCandidate(int maxSize, long hash, String word, int position, PriorityQueue<HashCandidate> priorityQueue) {
        HashCandidate candidate = new HashCandidate(hash, word, position);
        // When the queue is already full, a candidate is dropped if the head has a larger position
        // or a larger hash.
        if (priorityQueue.size() == maxSize && (priorityQueue.peek().position > candidate.position || priorityQueue.peek().hash > candidate.hash)) {
            return;
        }
        // Duplicate detection relies on HashCandidate equality.
        if (priorityQueue.contains(candidate)) {
            return;
        }
        priorityQueue.add(candidate);
        if (priorityQueue.size() > maxSize) {
            priorityQueue.poll();
        }
    }
}
