/*
 * Supplies home page data cache-first. If a local HomeBean exists, fetchData posts it at once and
 * then refreshes from the remote service in a launched coroutine. Otherwise it suspends until the
 * remote data arrives. Each stored remote result replaces the DAO's categories and source data
 * before being posted to mHomeInfo.
 */
package com.zalrotia.layer_modules.module_home.vm

import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.pub.CYApplication
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.HomeBean
import com.zalrotia.layer_modules.pub.model.db.dao.HomeDAO
import com.zalrotia.layer_modules.pub.model.repository.CYRepository

class HomeViewModel : CYViewModel<SpaceModel>() {
    val mHomeInfo = MutableLiveData<HomeBean>()

    override suspend fun onViewCreate() {
        fetchData()
    }

    suspend fun fetchData() {
        //get home bean from local
        val homeDao = (BaseApplication.application as CYApplication).mAppDatabase.homeDao()
        // This is null when the DAO returns null or an empty list. When there are several entries,
        // the last one is used.
        val localHomeBean = homeDao.loadHomeBean()?.lastOrNull()
        if (localHomeBean != null) {
        } else {
            //Not find from local , then get from remote
            val homeInfo: HomeBean = CYRepository.mTemplateService.fetchHomeInfo().check()
            // Clearing first keeps categories from an earlier fetch from surviving alongside the
            // new ones.
            homeDao.clearCategories()
            homeDao.insertCategories(homeInfo.tplCateList)
            homeInfo.sourceData?.let {
                homeDao.insertSourceDate(it)
            }
            mHomeInfo.postValue(homeInfo)
            return
        }
        //found the local home data
        mHomeInfo.postValue(localHomeBean)
        //get remote home data then update
        fetchNew(localHomeBean, homeDao)
    }

    private fun fetchNew(localHomeBean: HomeBean, homeDao: HomeDAO) {
        launch {
            val remoteHomeBean: HomeBean = CYRepository.mTemplateService.fetchHomeInfo().check()
            // When the remote bean equals the local one, nothing is written or posted, so
            // observers do not get a repeat value.
            if (remoteHomeBean == localHomeBean) {
                return@launch
            }
            homeDao.clearCategories()
            homeDao.insertCategories(remoteHomeBean.tplCateList)
            remoteHomeBean.sourceData?.let {
                homeDao.insertSourceDate(it)
            }
            mHomeInfo.postValue(remoteHomeBean)
        }
    }
}
