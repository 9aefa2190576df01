/*
 * Shows one partner looked up by the id in the launching intent. onCreate reads the partner
 * synchronously from the partner repository's cache, then looks up its group through the same
 * repository and fills the name, group and description views. startActivity builds that intent, so
 * callers need not know the extra's key.
 */
package pro.zensatro.zensatro.screens.partners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import pro.zensatro.zensatro.R;
import pro.zensatro.zensatro.config.Extras;
import pro.zensatro.zensatro.models.content.partners.Partner;
import pro.zensatro.zensatro.repository.RepositoryProvider;
import pro.zensatro.zensatro.repository.interfaces.PartnerRepository;
import pro.zensatro.zensatro.screens.base.BaseActivity;

/**
 * A partner from the cache: its name, group and description; closes for an unknown partner.
 */
public class PartnerActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PartnerRepository repository = RepositoryProvider.providePartnerRepository();
        // A missing extra yields id 0, and whatever the cache returns for that id decides whether
        // the screen stays open.
        Partner partner = repository.getCachedObjectSync(getIntent().getIntExtra(Extras.ExtrasPartner.EXTRA_PARTNER_ID, 0));
        // An id with no cached partner closes the screen before any view is touched.
        if (partner == null) {
            finish();
            return;
        }
        // Groups are read from the same partner cache by the partner's group id. When none is
        // cached, the group line is set to null.
        Partner group = repository.getCachedObjectSync(partner.getGroupId());
        setTitle(partner.getName());
        ((TextView) findViewById(R.id.partner_name)).setText(partner.getName());
        ((TextView) findViewById(R.id.partner_group)).setText(group == null ? null : group.getName());
        ((TextView) findViewById(R.id.partner_description)).setText(partner.getDescription());
    }

    public static void startActivity(Context context, int partnerId) {
        Intent intent = new Intent(context, PartnerActivity.class);
        intent.putExtra(Extras.ExtrasPartner.EXTRA_PARTNER_ID, partnerId);
        context.startActivity(intent);
    }
}
