/*
 * Manages log field definitions and the service URLs each field is linked to, reading and writing
 * through separate DAOs. URL lookups first fetch the link rows, then load the field for each link
 * and attach only that link, so results are per link rather than per field. The paged listing
 * takes one of two paths: a URL filter pages in memory after the loop, otherwise the DAO pages and
 * counts. Writes that touch both fields and links run in one transaction.
 */
package com.ellelio.admin.service.sys;

import com.ellelio.admin.dao.main.readwrite.IServiceLogFieldReadDao;
import com.ellelio.admin.dao.main.readwrite.IServiceLogFieldWriteDao;
import com.ellelio.admin.entity.base.BasePageEntity;
import com.ellelio.admin.entity.sys.ServiceLogField;
import com.ellelio.admin.entity.sys.ServiceLogFieldUrl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ServiceLogFieldService {
	
	@Autowired
	private IServiceLogFieldReadDao slfReaddao;
	@Autowired
	private IServiceLogFieldWriteDao serviceLogFieldWriteDao;
	
	/**
	 * 根据url查询相关日志字段
	 * @param service_url
	 * @param service_noActionUrl
	 */
	public List<ServiceLogField> getLogField(String service_url, String service_noActionUrl){
		// The returned list is never null; with no links it stays empty.
		List<ServiceLogField> resultList = new ArrayList<ServiceLogField>();
		List<ServiceLogFieldUrl> listFieldUrl = slfReaddao.getLogFieldUrl(service_url,service_noActionUrl);
		ServiceLogField logField;
		if(listFieldUrl != null && listFieldUrl.size() > 0){
	    	 // Each matching URL row whose field still exists yields one entry, so a field linked to
	    	 // several URLs appears once per URL, each time carrying only that URL.
	    	 for(ServiceLogFieldUrl serviceLogFieldUrl:listFieldUrl){
	    		 logField = slfReaddao.getServiceLogField(serviceLogFieldUrl.getField_id());
	    		 if(logField == null){ continue; }
	    		 // The link list is rebuilt per entry, replacing any links the loaded field
	    		 // already held.
	    		 List<ServiceLogFieldUrl> listUrl = new ArrayList<ServiceLogFieldUrl>();
	    		 listUrl.add(serviceLogFieldUrl);
	    		 logField.setListServiceLogFieldUrl(listUrl);
	    		 resultList.add(logField);
	     	}
	     }
		return resultList;
	}
	
	
	public BasePageEntity<ServiceLogField> listServiceLogField(ServiceLogField slfForm){
		
		// The caller's 1-based page number is kept here because the form's pageNo is overwritten
		// below, and the returned page info needs the original.
		int pageNo = slfForm.getPageNo();
		// pageNo 字段被改写为查询起始行
		int pageBegin = (slfForm.getPageNo()-1)*slfForm.getPageRow();
		slfForm.setPageNo(pageBegin);
		BasePageEntity<ServiceLogField> entiry = new BasePageEntity<ServiceLogField>();
		
		
		List<ServiceLogField> resultList = new ArrayList<ServiceLogField>();
		int allCounts = 0 ;
		// In the URL branch, fieldUrls and getServiceLogFieldByInfo never receive the form, so the
		// matched rows are counted and cut to the page after the loop.
		if(slfForm.getService_url() != null && !slfForm.getService_url().isEmpty()){
			 List<ServiceLogFieldUrl> listFieldUrl = slfReaddao.fieldUrls(slfForm.getService_url(), slfForm.getService_ActionUrl());
			 if(listFieldUrl != null && listFieldUrl.size() > 0){
				 for(ServiceLogFieldUrl serviceLogFieldUrl:listFieldUrl){
					   // The id is set on the form. The
					   // form keeps the last field id after the loop.
					   slfForm.setId(serviceLogFieldUrl.getField_id());
					   ServiceLogField serviceLogField = slfReaddao.getServiceLogFieldByInfo(serviceLogFieldUrl.getField_id(),slfForm.getService_field(), slfForm.getService_field_name());
					   if(serviceLogField != null){
						   List<ServiceLogFieldUrl> listUrl = new ArrayList<ServiceLogFieldUrl>();
						   listUrl.add(serviceLogFieldUrl);
						   serviceLogField.setListServiceLogFieldUrl(listUrl);
						   resultList.add(serviceLogField);
					   }				   
					   // The total counts only the URL rows whose field lookup matched.
				   }
			 }
			 allCounts = resultList.size();
			 // Clamping keeps subList in range: page 3 of 10 rows with 25 matches gives fromIndex
			 // 20 and toIndex 25, and a page past the end gives an empty list instead of an
			 // exception.
			 int fromIndex = Math.min(Math.max(pageBegin, 0), resultList.size());
			 int toIndex = Math.min(fromIndex + slfForm.getPageRow(), resultList.size());
			 resultList = new ArrayList<ServiceLogField>(resultList.subList(fromIndex, toIndex));
		}else{
			// The DAO gets the form with pageNo already holding the row offset. Each returned
			// field then gets all of its links, with one extra query per field.
			resultList = slfReaddao.listServiceLogFields(slfForm);
			for(ServiceLogField serviceLogField:resultList){
				List<ServiceLogFieldUrl> list = slfReaddao.listServiceLogFieldUrls(serviceLogField.getId());
				serviceLogField.setListServiceLogFieldUrl(list);
			}
			 allCounts = slfReaddao.getServiceLogFieldCount(slfForm);
		}
		// Both setters receive the list; the page info uses the original page number saved at the
		// start.
		entiry.setResultList(resultList);
		entiry.setPageEnity(pageNo, slfForm.getPageRow(), allCounts, resultList);
		return entiry;
	}
	
	
	
	
	public ServiceLogField getServiceLogField(long id){
		return slfReaddao.getServiceLogField(id);
	}
	
	public int getServiceLogFieldCounts(ServiceLogField logField){
		return slfReaddao.getServiceLogFieldCounts(logField);
	}
	
	public int getServiceLogFieldCountNo(ServiceLogField logField){
		return slfReaddao.getServiceLogFieldCountNo(logField);
	}
	
	public int getServiceLogFieldUrlCount(String service_url,long field_id){
		return slfReaddao.getServiceLogFieldUrlCount(service_url, field_id);
	}
	
	
	public ServiceLogField getServiceLogFieldInfo(ServiceLogField logField){
		return slfReaddao.getServiceLogFieldInfo(logField);
    }
	
	public List<ServiceLogField>  ListLogFieldInfo(List<Long> list){
		return slfReaddao.ListLogFieldInfo(list);
	}
	
	public List<ServiceLogFieldUrl> listServiceLogFieldUrls(long field_id){
		return slfReaddao.listServiceLogFieldUrls(field_id);
	}

	/**
	 * Spring rolls back the field insert if the link insert throws an unchecked exception, since
	 * both run in this one transaction.
	 */
	@Transactional
	public  void addServiceLogField(ServiceLogField slfForm,String[] serviceUrlArr) throws RuntimeException{
		this.serviceLogFieldWriteDao.addServiceLogField(slfForm);
		// The id is read back from the form after the insert, so the insert must fill in the
		// generated key on slfForm before the links are built.
		long field_id = slfForm.getId();
		List<ServiceLogFieldUrl> serviceUrlList = new ArrayList<ServiceLogFieldUrl>();
		// Each URL becomes one link row pointing at the new field; an empty array still passes an
		// empty list to the batch insert.
		for(String url : serviceUrlArr){
			ServiceLogFieldUrl logFieldUrl = new ServiceLogFieldUrl();
			logFieldUrl.setField_id(field_id);
			logFieldUrl.setService_url(url);
			serviceUrlList.add(logFieldUrl);
		}
		this.serviceLogFieldWriteDao.addServiceLogFieldUrl(serviceUrlList);
	}
	
	
	public  void addServiceLogFieldUrl(List<ServiceLogFieldUrl> serviceUrlList){
		this.serviceLogFieldWriteDao.addServiceLogFieldUrl(serviceUrlList);
	}
	
	@Transactional
	public void updateServiceLogField(ServiceLogField slfForm,List<ServiceLogFieldUrl> serviceUrlList) throws RuntimeException{
		// The delete must run before the insert, or the new links would be removed along with the
		// old ones for this field id.
		this.serviceLogFieldWriteDao.updateServiceLogField(slfForm);
		this.serviceLogFieldWriteDao.delServiceLogFieldUrl(slfForm.getId());
		this.serviceLogFieldWriteDao.addServiceLogFieldUrl(serviceUrlList);
	}
	
	
	/**
	 * Updates only the field row, and unlike updateServiceLogField it issues no link changes.
	 */
	public void updateServiceLogFieldById(ServiceLogField slfForm){
		this.serviceLogFieldWriteDao.updateServiceLogField(slfForm);
	}
	
	/**
	 * Issues only the field delete; delListServiceLogField also deletes the links.
	 */
	public void delServiceLogField(long id){
		this.serviceLogFieldWriteDao.delServiceLogField(id);
	}
	
	@Transactional
	public void delListServiceLogField(List<Long> list) throws RuntimeException{
		this.serviceLogFieldWriteDao.delListServiceLogField(list);
		this.serviceLogFieldWriteDao.delListServiceLogFieldUrl(list);
	}
}
