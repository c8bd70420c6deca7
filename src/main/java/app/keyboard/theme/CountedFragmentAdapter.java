package app.keyboard.theme;

/**
 * The page count is fixed at construction, and c() returns it unchanged.
 */
public class CountedFragmentAdapter extends c.n.a.r {
    public int count;

    public CountedFragmentAdapter(c.n.a.j fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int c() {
        return this.count;
    }
}
