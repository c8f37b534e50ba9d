package net.minecraftforge.common.util;

import java.util.List;
import java.util.function.Predicate;

// Stand-in for Forge's RecipeMatcher: pairs each input with its own test, in any order.
public class RecipeMatcher {
    /** For each input, the index of the test it passes, every test used once; null when there is no such pairing. */
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int[] matches = new int[inputs.size()];
        return inputs.size() == tests.size() && match(inputs, tests, matches, new boolean[tests.size()], 0) ? matches : null;
    }

    private static <T> boolean match(List<T> inputs, List<? extends Predicate<T>> tests, int[] matches, boolean[] used, int input) {
        if (input == inputs.size()) {
            return true;
        }
        for (int test = 0; test < tests.size(); test++) {
            if (!used[test] && tests.get(test).test(inputs.get(input))) {
                used[test] = true;
                matches[input] = test;
                if (match(inputs, tests, matches, used, input + 1)) {
                    return true;
                }
                used[test] = false;
            }
        }
        return false;
    }
}
