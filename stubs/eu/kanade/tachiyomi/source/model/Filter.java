// Stand-in for the reader app's filter API, which can't be had here: only the members that this
// plug-in and its example call.
package eu.kanade.tachiyomi.source.model;

import java.util.List;

/**
 * Only Select, CheckBox and Group exist here; the app's Filter also has Header, Separator, Text,
 * TriState and Sort.
 */
public abstract class Filter<T> {
    private final String name;
    private T state;

    protected Filter(String name, T state) {
        this.name = name;
        this.state = state;
    }

    public final String getName() {
        return name;
    }

    public final T getState() {
        return state;
    }

    public final void setState(T state) {
        this.state = state;
    }

    // The state is the index of the chosen value.
    public abstract static class Select<V> extends Filter<Integer> {
        private final V[] values;

        public Select(String name, V[] values, int state) {
            super(name, state);
            this.values = values;
        }

        public final V[] getValues() {
            return values;
        }
    }

    public abstract static class CheckBox extends Filter<Boolean> {
        public CheckBox(String name, boolean state) {
            super(name, state);
        }
    }

    public abstract static class Group<V> extends Filter<List<V>> {
        public Group(String name, List<V> state) {
            super(name, state);
        }
    }
}
