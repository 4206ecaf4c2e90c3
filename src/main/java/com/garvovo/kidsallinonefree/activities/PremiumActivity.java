/*
 * Premium screen that shows a grid of premium categories and sells one in-app product through Play
 * Billing. Each onResume builds a new BillingClient; once setup succeeds, only the price is
 * fetched. Buy runs the same query with launchPurchase set to true to open the purchase flow, and
 * the results reach onPurchasesUpdated and then handlePurchase. Restore checks purchase history
 * and grants premium or falls back to buying. A granted purchase sets the premium flag that
 * MyApplication.isPremiumMember reads, then finishes with RESULT_OK.
 */
package com.garvovo.kidsallinonefree.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garvovo.kidsallinonefree.R;
import com.garvovo.kidsallinonefree.commons.StaticData;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends BaseFragmentActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Assigned in onResume, so clicks that use it rely on a resume having run first.
     */
    private BillingClient billingClient;
    private ImageView mImageViewBack;
    private RecyclerView mRecyclerView;
    private TextView mTextViewBuy;
    private TextView mTextViewPrice;
    private TextView mTextViewRestore;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_premium);
        setContentView(R.layout.activity_premium);
        // setContentView must run before the lookups, and the lookups before the listeners are
        // registered.
        getWidgetRefrence();
        registerOnClick();
        loadGridList();
    }

    private void getWidgetRefrence() {
        this.mImageViewBack = findViewById(R.id.d_coming_soon_imageview_back);
        this.mTextViewPrice = findViewById(R.id.tvPrice);
        this.mTextViewBuy = findViewById(R.id.d_coming_soon_textview_buy);
        this.mTextViewRestore = findViewById(R.id.d_coming_soon_textview_restore);
        this.mRecyclerView = findViewById(R.id.recyclerView);
    }

    private void registerOnClick() {
        this.mImageViewBack.setOnClickListener(this);
        this.mTextViewBuy.setOnClickListener(this);
        this.mTextViewRestore.setOnClickListener(this);
    }

    public void onClick(View view) {
        buttonClickSound();
        // Views are matched by reference against the fields set in getWidgetRefrence.
        if (view == this.mImageViewBack) {
            finish();
        } else if (view == this.mTextViewBuy) {
            showInAppDialog(true);
        } else if (view == this.mTextViewRestore) {
            onRestorePurchase();
        }
    }

    // Queries the product price; when launchPurchase is set, also starts the purchase flow
    private void showInAppDialog(final boolean launchPurchase) {
        // Asks for details of the single product ADS_FREE_IN_APP_ID, of type "inapp".
        List<String> skuList = new ArrayList<>();
        skuList.add(StaticData.ADS_FREE_IN_APP_ID);
        SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
        paramsBuilder.setSkusList(skuList).setType("inapp");
        this.billingClient.isFeatureSupported("inAppItemsOnVr");
        this.billingClient.querySkuDetailsAsync(paramsBuilder.build(), new SkuDetailsResponseListener() {
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // Shows "00" when no details come back, including when the query failed.
                String price = "00";
                if (list != null && list.size() > 0) {
                    price = list.get(0).getPrice();
                }
                PremiumActivity.this.mTextViewPrice.setText(price);
                // Response code 0 is OK; the flow opens only for the requested product and only
                // when the caller asked to buy.
                if (launchPurchase && billingResult.getResponseCode() == 0 && list != null) {
                    for (SkuDetails skuDetails : list) {
                        String sku = skuDetails.getSku();
                        if (StaticData.ADS_FREE_IN_APP_ID.equals(sku)) {
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                            PremiumActivity.this.billingClient.launchBillingFlow(PremiumActivity.this, flowParams);
                        }
                    }
                }
            }
        });
    }

    private void onRestorePurchase() {
        // A single history record for the product counts as owned; otherwise the purchase flow
        // opens instead of a restore.
        this.billingClient.queryPurchaseHistoryAsync("inapp", new PurchaseHistoryResponseListener() {
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                boolean owned = false;
                if (list != null) {
                    for (PurchaseHistoryRecord record : list) {
                        if (StaticData.ADS_FREE_IN_APP_ID.equals(record.getSku())) {
                            owned = true;
                        }
                    }
                }
                if (!owned) {
                    PremiumActivity.this.showInAppDialog(true);
                } else {
                    PremiumActivity.this.updatePremiumStatus();
                }
            }
        });
    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Anything other than code 0 with a purchase list falls into the error branch.
        if (billingResult.getResponseCode() != 0 || list == null) {
            // 7: item already owned
            if (billingResult.getResponseCode() == 7) {
                // The product is already owned, so the client's locally cached purchases are
                // processed as if they had just been bought.
                List<Purchase> owned = this.billingClient.queryPurchases("inapp").getPurchasesList();
                if (owned != null) {
                    for (Purchase purchase : owned) {
                        handlePurchase(purchase);
                    }
                }
            } else if (billingResult.getResponseCode() == 1) {
                Toast.makeText(this, getString(R.string.lbl_cancel), 0).show();
            } else {
                Toast.makeText(this, getString(R.string.lbl_cancel), 0).show();
            }
        } else {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        }
    }

    private void handlePurchase(Purchase purchase) {
        // State 1 is PURCHASED and state 2 is PENDING; purchases of other products are ignored.
        if (purchase.getPurchaseState() == 1) {
            if (!StaticData.ADS_FREE_IN_APP_ID.equals(purchase.getSku())) {
                return;
            }
            if (!purchase.isAcknowledged()) {
                // An unacknowledged purchase is refunded by Play after three days; premium is
                // granted without waiting for this result.
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                this.billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                });
            }
            updatePremiumStatus();
        } else if (purchase.getPurchaseState() == 2) {
            Toast.makeText(this, getString(R.string.lbl_cancel), 0).show();
        }
    }

    /**
     * Uses the same key and file that MyApplication.isPremiumMember reads, commits synchronously,
     * then returns RESULT_OK (-1) to the caller.
     */
    private void updatePremiumStatus() {
        this.mEditor.putBoolean("sp_is_premium_member", true);
        this.mEditor.commit();
        setResult(-1, new Intent());
        finish();
    }

    private boolean checkInternet() {
        // Counts a network that is still connecting as online.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void onResume() {
        super.onResume();
        setFullScreenView();
        // A new client is built on every resume; setListener(this) sends purchase results to
        // onPurchasesUpdated.
        this.billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingServiceDisconnected() {
            }

            public void onBillingSetupFinished(BillingResult billingResult) {
                // After a successful setup, only the price is loaded, and only when a network is
                // active.
                if (billingResult.getResponseCode() == 0) {
                    try {
                        if (PremiumActivity.this.checkInternet()) {
                            PremiumActivity.this.showInAppDialog(false);
                        } else {
                            Toast.makeText(PremiumActivity.this, PremiumActivity.this.getString(R.string.alt_msg_internet), 0).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void loadGridList() {
        // The grid has two columns, and each cell is filled from StaticData.
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.setAdapter(new GridAdapter());
    }

    public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> {
        private GridAdapter() {
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView ivLogo;
            TextView tvName;

            private MyViewHolder(View view) {
                super(view);
                this.tvName = view.findViewById(R.id.tvName);
                this.ivLogo = view.findViewById(R.id.ivLogo);
            }
        }

        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_premium_category, viewGroup, false));
        }

        /**
         * Names and icons share one index, so premium_category_icon must be at least as long as
         * premium_category, which sets the item count.
         */
        public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
            myViewHolder.tvName.setText(StaticData.premium_category[position]);
            myViewHolder.ivLogo.setImageResource(StaticData.premium_category_icon[position]);
        }

        public int getItemCount() {
            return StaticData.premium_category.length;
        }
    }

    /**
     * This screen does not swap fragments or show a header, so both methods are left empty.
     */
    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
    }

    public void setHeaderTitle(int titleResId) {
    }
}
