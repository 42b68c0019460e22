package unnamed;

/**
 * A word window with its rolling hash and position. Ordered by hash, then position, so a
 * PriorityQueue keeps the smallest at its head; equal when hash and word are equal.
 */
public final class HashCandidate implements Comparable<HashCandidate> {
    public final long hash;
    public final String word;
    public final int position;

    public HashCandidate(long hash, String word, int position) {
        this.hash = hash;
        this.word = word;
        this.position = position;
    }

    @Override
    public int compareTo(HashCandidate other) {
        int byHash = Long.compare(hash, other.hash);
        // Position breaks ties, so two windows with the same hash still have a fixed order.
        return byHash != 0 ? byHash : Integer.compare(position, other.position);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses the word while compareTo uses the position, so equal objects can still
        // compare as non-zero.
        return obj instanceof HashCandidate && ((HashCandidate) obj).hash == hash && ((HashCandidate) obj).word.equals(word);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(hash) * 31 + word.hashCode();
    }
}
