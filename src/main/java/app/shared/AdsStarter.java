package app.shared;

import app.ads.AdHolder;

import e.c.b.a.a.c_2;
import e.c.b.a.a.e_2;

public final class AdsStarter extends c_2 {

    @Override
    public void q() {
        // Each call hands AdHolder.ad a newly built e_2.
        AdHolder.ad.b(new e_2(new e_2.a()));
    }

}
