package unnamed;

public final class ScaffoldSection implements zf0 {
    public final zf0 header;
    public final zf0 subheader;
    public final long headerColor;
    public final long subheaderColor;
    public final long contentColor;
    public final ar content;

    /**
     * The third long is accepted but not stored.
     */
    public ScaffoldSection(zf0 header, zf0 subheader, long unused, long headerColor, long subheaderColor, long contentColor, ar content) {
        this.header = header;
        this.subheader = subheader;
        this.headerColor = headerColor;
        this.subheaderColor = subheaderColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    /**
     * Emits a column holding an optional header, an optional subheader, then a box with content.
     * The two final p(true) calls close the box and then the column.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            yb1 modifier = ou1.D(vb1.a, l3.a);
            jp column = hp.a(pe.c, m3.q, composer, 0);
            int keyHash = sr.v(composer);
            qo1 locals = composer.l();
            yb1 materialized = os.H(composer, modifier);
            hs.b.getClass();
            composer.a0();
            boolean inserting = composer.S;
            xk0 constructor = pv0.S;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            pr setMeasurePolicy = m3.y;
            q22.w(setMeasurePolicy, composer, column);
            pr setLocals = m3.x;
            q22.w(setLocals, composer, locals);
            pr setKeyHash = m3.z;
            // The key hash is written only on insert or when the stored value differs.
            if (composer.S || !js0.p(composer.L(), Integer.valueOf(keyHash))) {
                zk1.s(keyHash, composer, keyHash, setKeyHash);
            }
            pr setModifier = m3.w;
            q22.w(setModifier, composer, materialized);
            composer.X(346092326);
            composer.p(false);
            zf0 header = this.header;
            // A present header and an absent one use different group keys, so switching between
            // them replaces the group rather than reusing it.
            if (header == null) {
                composer.X(346396529);
            } else {
                composer.X(346396530);
                lj2 headerStyle = gn2.a(js0.m, composer);
                ar headerContent = br.Q(71284337, new f3(header, (byte) 0), composer);
                ms.u(this.headerColor, headerStyle, headerContent, composer, 384);
            }
            composer.p(false);
            zf0 subheader = this.subheader;
            // Same keyed-group rule as the header.
            if (subheader == null) {
                composer.X(347174009);
            } else {
                composer.X(347174010);
                lj2 subheaderStyle = gn2.a(js0.o, composer);
                ar subheaderContent = br.Q(705583346, new f3(subheader, (byte) 1), composer);
                ms.u(this.subheaderColor, subheaderStyle, subheaderContent, composer, 384);
            }
            composer.p(false);
            kh alignment = m3.s;
            // The content box takes its modifier from alignment m3.s, not from the column's
            // modifier.
            pk0 aligned = new pk0(alignment);
            m91 measurePolicy = ii.c(m3.e, false);
            int keyHash2 = sr.v(composer);
            qo1 locals2 = composer.l();
            yb1 materialized2 = os.H(composer, aligned);
            // constructor and the setters are reused from the column, so both nodes are built the
            // same way.
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }
            q22.w(setMeasurePolicy, composer, measurePolicy);
            q22.w(setLocals, composer, locals2);
            if (composer.S || !js0.p(composer.L(), Integer.valueOf(keyHash2))) {
                zk1.s(keyHash2, composer, keyHash2, setKeyHash);
            }
            q22.w(setModifier, composer, materialized2);
            lj2 contentStyle = gn2.a(js0.i, composer);
            ms.u(this.contentColor, contentStyle, this.content, composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return tn2.a;
    }
}
